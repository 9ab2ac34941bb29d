/*
 * Holds the text attribute keys for coloring ERB tokens, each created from its external name
 * through key.
 */
package org.jetbrains.plugins.ruby.erb.highlighting

import com.intellij.openapi.editor.colors.TextAttributesKey

object ErbHighlighter
{
	// COMMENT, OMIT_NEW_LINE and FLEX_ERROR gain an ERB_ prefix in their external names, and the
	// test compares those names through toString.
	val COMMENT = key("ERB_COMMENT")
	val ERB_SCRIPTLET_START = key("ERB_SCRIPTLET_START")
	val ERB_SCRIPTLET_END = key("ERB_SCRIPTLET_END")
	val ERB_EXPRESSION_START = key("ERB_EXPRESSION_START")
	val ERB_EXPRESSION_END = key("ERB_EXPRESSION_END")
	val ERB_GRAPHQL_BLOCK_START = key("ERB_GRAPHQL_BLOCK_START")
	val ERB_GRAPHQL_BLOCK_END = key("ERB_GRAPHQL_BLOCK_END")
	val OMIT_NEW_LINE = key("ERB_OMIT_NEW_LINE")
	val FLEX_ERROR = key("ERB_FLEX_ERROR")

	private fun key(externalName: String) = TextAttributesKey.createTextAttributesKey(externalName)
}
