/*
 * Gives ERB one language instance and one file type instance, reached through INSTANCE and ERB
 * because both constructors are private.
 */
package org.jetbrains.plugins.ruby.erb

import com.intellij.lang.Language
import com.intellij.openapi.fileTypes.FileType

class ErbLanguage private constructor() : Language("ERB")
{
	companion object
	{
		val INSTANCE = ErbLanguage()
	}
}

class ErbFileType private constructor() : FileType
{
	companion object
	{
		val ERB = ErbFileType()
	}
}
