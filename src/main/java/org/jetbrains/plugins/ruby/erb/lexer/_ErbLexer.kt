/*
 * Lexes ERB in one regex pass at start, then hands tokens out by index until the list runs out.
 * Each TOKEN match gives text, then for a tag its opener, an optional dash, the body, an optional
 * dash and %>. An unclosed tag instead gives its rest as an error. Empty groups make no token.
 */
package org.jetbrains.plugins.ruby.erb.lexer

import com.intellij.lexer.Lexer
import com.intellij.psi.tree.IElementType
import org.jetbrains.plugins.ruby.erb.psi.ErbTokenTypes

class _ErbLexer : Lexer()
{
	private var tokens = listOf<Pair<IElementType, IntRange>>()
	private var index = 0

	override fun start(buffer: CharSequence, startOffset: Int, endOffset: Int, initialState: Int)
	{
		index = 0
		// Offsets stay relative to the buffer start: text past endOffset is cut off, and matching
		// begins at startOffset.
		tokens = TOKEN.findAll(buffer.subSequence(0, endOffset), startOffset).flatMap { match ->
			with(ErbTokenTypes)
			{
				// For <%= x %> at 0, the start is 0..2, RUBY_CODE is 3..5 and the end is 6..7.
				val (start, body, end) = when (match.groupValues[2])
				{
					"<%graphql" -> listOf(ERB_GRAPHQL_START, GRAPHQL_CODE, ERB_GRAPHQL_END)
					"<%==" -> listOf(ERB_RAW_EXPRESSION_START, RUBY_CODE, ERB_EXPRESSION_END)
					"<%=" -> listOf(ERB_EXPRESSION_START, RUBY_CODE, ERB_EXPRESSION_END)
					"<%#" -> listOf(ERB_COMMENT_START, ERB_COMMENT, ERB_COMMENT_END)
					else -> listOf(ERB_SCRIPTLET_START, RUBY_CODE, ERB_SCRIPTLET_END)
				}
				listOf(TEMPLATE_TEXT, start, OMIT_NEW_LINE, body, OMIT_NEW_LINE, end, FLEX_ERROR)
			}.mapIndexedNotNull { i, type ->
				match.groups[i + 1]?.range?.takeIf { !it.isEmpty() }?.let { type to it }
			}
		}.toList()
	}

	override fun getTokenType() = tokens.getOrNull(index)?.first
	/**
	 * Valid only while getTokenType is non-null. The end is exclusive, one past the range's last
	 * index.
	 */
	override fun getTokenStart() = tokens[index].second.first
	override fun getTokenEnd() = tokens[index].second.last + 1

	override fun advance()
	{
		index++
	}
}

/** Text; a tag's start, a `-`, then its body, a `-` and `%>`, or else an error to the end. */
private val TOKEN = Regex("""([\s\S]*?)(?:(<%(?:graphql|==|=|#)?)(-?)(?:([\s\S]*?)(-?)(%>)|([\s\S]*))|\z)""")
