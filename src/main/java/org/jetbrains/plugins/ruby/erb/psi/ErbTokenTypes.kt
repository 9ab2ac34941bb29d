/*
 * Declares every element type the ERB lexer emits, each bound to the ERB language, plus a set
 * holding the three comment types.
 */
package org.jetbrains.plugins.ruby.erb.psi

import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.TokenSet
import org.jetbrains.plugins.ruby.erb.ErbLanguage

object ErbTokenTypes
{
	val TEMPLATE_TEXT = type("TEMPLATE_TEXT")
	val RUBY_CODE = type("RUBY_CODE")
	val GRAPHQL_CODE = type("GRAPHQL_CODE")
	val ERB_COMMENT_START = type("ERB_COMMENT_START")
	val ERB_COMMENT = type("ERB_COMMENT")
	val ERB_COMMENT_END = type("ERB_COMMENT_END")
	val ERB_SCRIPTLET_START = type("ERB_SCRIPTLET_START")
	val ERB_SCRIPTLET_END = type("ERB_SCRIPTLET_END")
	val ERB_EXPRESSION_START = type("ERB_EXPRESSION_START")
	// Only <%== gets this start, and it closes with the same ERB_EXPRESSION_END as <%=.
	val ERB_RAW_EXPRESSION_START = type("ERB_RAW_EXPRESSION_START")
	val ERB_EXPRESSION_END = type("ERB_EXPRESSION_END")
	val ERB_GRAPHQL_START = type("ERB_GRAPHQL_START")
	val ERB_GRAPHQL_END = type("ERB_GRAPHQL_END")
	val OMIT_NEW_LINE = type("OMIT_NEW_LINE")
	// Covers the rest of an unclosed tag, from after its opener and dash to the end of input.
	val FLEX_ERROR = type("FLEX_ERROR")

	val ERB_ALL_COMMENT_TOKENS = TokenSet.create(ERB_COMMENT_START, ERB_COMMENT, ERB_COMMENT_END)

	private fun type(debugName: String) = IElementType(debugName, ErbLanguage.INSTANCE)
}
