// IntelliJ Platform stand-in.
package com.intellij.psi.tree

import com.intellij.lang.Language

/**
 * Drops the language argument, which the platform keeps for getLanguage and uses when it registers
 * each type.
 */
open class IElementType(private val debugName: String, language: Language)
{
	override fun toString() = debugName
}

class TokenSet(val types: List<IElementType>)
{
	companion object
	{
		fun create(vararg types: IElementType) = TokenSet(types.toList())
	}
}
