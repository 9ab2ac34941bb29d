// IntelliJ Platform stand-in.
package com.intellij.openapi.fileTypes

import com.intellij.lexer.Lexer
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.TokenSet

/**
 * Unlike the platform FileType, this asks for no name, description, extension or icon.
 */
interface FileType

abstract class SyntaxHighlighterBase
{
	abstract fun getHighlightingLexer(): Lexer
	abstract fun getTokenHighlights(tokenType: IElementType?): Array<TextAttributesKey>

	companion object
	{
		fun fillMap(map: MutableMap<IElementType, TextAttributesKey>, keys: TokenSet, value: TextAttributesKey) =
				keys.types.forEach { map[it] = value }

		fun pack(key: TextAttributesKey?) = listOfNotNull(key).toTypedArray()
	}
}
