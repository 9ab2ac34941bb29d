/*
 * Colours ERB syntax by lexing with _ErbLexer and mapping each token type to a text attribute key.
 * All comment tokens share the comment key, and tag delimiters and a few special tokens get their
 * own keys. Any other type gets no highlight.
 */
package org.jetbrains.plugins.ruby.erb.highlighting

import com.intellij.lexer.Lexer
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.fileTypes.SyntaxHighlighterBase
import com.intellij.psi.tree.IElementType
import org.jetbrains.plugins.ruby.erb.lexer._ErbLexer
import org.jetbrains.plugins.ruby.erb.psi.ErbTokenTypes

class ErbFileHighlighterImpl : SyntaxHighlighterBase()
{
	override fun getHighlightingLexer(): Lexer = _ErbLexer()

	/**
	 * Built once, on first lookup. The raw expression opener reuses the expression-start key, so
	 * both opener kinds look alike.
	 */
	private val attributes: Map<IElementType, TextAttributesKey> by lazy {
		HashMap<IElementType, TextAttributesKey>().also { map ->
			fillMap(map, ErbTokenTypes.ERB_ALL_COMMENT_TOKENS, ErbHighlighter.COMMENT)
		} + mapOf(ErbTokenTypes.ERB_SCRIPTLET_START to ErbHighlighter.ERB_SCRIPTLET_START,
				ErbTokenTypes.ERB_SCRIPTLET_END to ErbHighlighter.ERB_SCRIPTLET_END,
				ErbTokenTypes.ERB_EXPRESSION_START to ErbHighlighter.ERB_EXPRESSION_START,
				ErbTokenTypes.ERB_RAW_EXPRESSION_START to ErbHighlighter.ERB_EXPRESSION_START,
				ErbTokenTypes.ERB_EXPRESSION_END to ErbHighlighter.ERB_EXPRESSION_END,
				ErbTokenTypes.ERB_GRAPHQL_START to ErbHighlighter.ERB_GRAPHQL_BLOCK_START,
				ErbTokenTypes.ERB_GRAPHQL_END to ErbHighlighter.ERB_GRAPHQL_BLOCK_END,
				ErbTokenTypes.OMIT_NEW_LINE to ErbHighlighter.OMIT_NEW_LINE,
				ErbTokenTypes.FLEX_ERROR to ErbHighlighter.FLEX_ERROR)
	}

	/**
	 * A null or unmapped token type finds no key, and pack then returns an empty array.
	 */
	override fun getTokenHighlights(tokenType: IElementType?): Array<TextAttributesKey> =
			pack(attributes[tokenType])
}
