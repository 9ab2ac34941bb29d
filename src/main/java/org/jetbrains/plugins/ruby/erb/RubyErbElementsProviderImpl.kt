package org.jetbrains.plugins.ruby.erb

import com.intellij.psi.tree.IElementType
import org.jetbrains.plugins.ruby.templates.TemplateElementsProvider

/**
 * Each getter returns the shared top-level constant, so every call hands out the same collection.
 */
class RubyErbElementsProviderImpl : TemplateElementsProvider
{
	override fun getContinuationElements(): Set<IElementType> = CONTINUATION_ELEMENTS
	override fun getEndElements(): Set<IElementType> = END_ELEMENTS
	override fun getOuterElements(): List<IElementType> = OUTER_ELEMENTS
}
