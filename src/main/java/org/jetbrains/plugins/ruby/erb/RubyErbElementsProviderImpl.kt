/*
 * Supplies the ERB template support with fixed token groups: the three tag openers, the two tag
 * closers and the plain template text. Each group is a top-level value that the provider returns
 * as is.
 */
package org.jetbrains.plugins.ruby.erb

import com.intellij.psi.tree.IElementType
import org.jetbrains.plugins.ruby.erb.psi.ErbTokenTypes
import org.jetbrains.plugins.ruby.templates.TemplateElementsProvider

class RubyErbElementsProviderImpl : TemplateElementsProvider
{
	override fun getContinuationElements(): Set<IElementType> = CONTINUATION_ELEMENTS
	override fun getEndElements(): Set<IElementType> = END_ELEMENTS
	override fun getOuterElements(): List<IElementType> = OUTER_ELEMENTS
}

// Tag starts before Ruby code, tag ends after it, and the template text around.
val CONTINUATION_ELEMENTS = with(ErbTokenTypes) { setOf(ERB_SCRIPTLET_START, ERB_EXPRESSION_START, ERB_RAW_EXPRESSION_START) }
/**
 * The raw expression opener has no closer of its own in this set.
 */
val END_ELEMENTS = setOf(ErbTokenTypes.ERB_SCRIPTLET_END, ErbTokenTypes.ERB_EXPRESSION_END)
val OUTER_ELEMENTS = listOf(ErbTokenTypes.TEMPLATE_TEXT)
