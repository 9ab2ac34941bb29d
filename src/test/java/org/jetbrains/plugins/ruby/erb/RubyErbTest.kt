/*
 * Tests ERB highlight keys per token, the provider's token-type groups, and the i18n replacement
 * of a selection. lex yields the highlighter lexer's token types until one is null.
 */
package org.jetbrains.plugins.ruby.erb

import com.intellij.openapi.editor.*
import com.intellij.psi.*
import org.jetbrains.plugins.ruby.erb.highlighting.ErbFileHighlighterImpl
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression
import kotlin.test.*

class RubyErbTest
{
	private val highlighter = ErbFileHighlighterImpl()

	private fun lex(text: String) = highlighter.getHighlightingLexer().run {
		start(text, 0, text.length, 0)
		generateSequence { getTokenType()?.also { advance() } }
	}

	@Test
	fun highlightsTagsDashesAndOpenTag()
	{
		// There are fifteen tokens. Text and code bodies have no keys, the empty <%#%> gives just
		// two ERB_COMMENT tokens, and <%== reuses the expression-start key.
		assertEquals("/ERB_EXPRESSION_START//ERB_EXPRESSION_END/ERB_COMMENT/ERB_COMMENT/ERB_EXPRESSION_START//" +
				"ERB_EXPRESSION_END/ERB_GRAPHQL_BLOCK_START//ERB_GRAPHQL_BLOCK_END/ERB_SCRIPTLET_START/ERB_OMIT_NEW_LINE/ERB_FLEX_ERROR",
				lex("a<%= x %><%#%><%== y %><%graphql q %><%- z").joinToString("/") { highlighter.getTokenHighlights(it).joinToString() })
	}

	@Test
	fun elementSetsBoundRubyCode()
	{
		val provider = RubyErbElementsProviderImpl()
		// There are fourteen tokens. Tag openers count as C, tag ends as E and text as O, while
		// bodies, the dash and the comment tokens fall in no set.
		assertEquals("OC-EC--EC-E---", lex("a<% x %><%= y -%><%== z %><%# c %>").joinToString("") {
			when (it)
			{
				in provider.getContinuationElements() -> "C"
				in provider.getEndElements() -> "E"
				in provider.getOuterElements() -> "O"
				else -> "-"
			}
		})
	}

	@Test
	fun replacesSelectionWithI18nCall()
	{
		val document = Document("<p>Hello world</p>")
		val file = PsiFile(Project(), document)
		val expression = object : RExpression, PsiElement by PsiFile(Project(), Document("t('.hello')")) {}
		// Offsets 3 to 14 cover Hello world between the p tags.
		val selection = Editor(document, SelectionModel(3, 14))
		RubyErbIntegrationImpl().run {
			assertEquals("Hello world", getTextForI18n(selection, file))
			assertTrue(replaceTextWithI18n(selection, file, expression))
			assertEquals("<p><%= t('.hello') %></p>", document.text)
			// Offset 99 lies past the 25-character text, and false is expected.
			assertFalse(replaceTextWithI18n(Editor(document, SelectionModel(99, 99)), file, expression))
		}
	}
}
