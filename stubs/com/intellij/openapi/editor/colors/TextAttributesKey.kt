// IntelliJ Platform stand-in.
package com.intellij.openapi.editor.colors

class TextAttributesKey(private val externalName: String)
{
	override fun toString() = externalName

	companion object
	{
		// Unlike the platform, which keeps one key per name, this makes a new key on each call.
		fun createTextAttributesKey(externalName: String) = TextAttributesKey(externalName)
	}
}
