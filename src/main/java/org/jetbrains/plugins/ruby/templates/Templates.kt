/*
 * Declares the two contracts a Ruby template language implements. TemplateElementsProvider returns
 * three groups of token types. TemplateIntegration gives the language, the file type, and the
 * hooks that edit and insert into template files.
 */
package org.jetbrains.plugins.ruby.templates

import com.intellij.lang.Language
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.fileTypes.FileType
import com.intellij.psi.FileViewProvider
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.tree.IElementType
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.blocks.RCompoundStatement
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression

interface TemplateElementsProvider
{
	fun getContinuationElements(): Set<IElementType>
	fun getEndElements(): Set<IElementType>
	fun getOuterElements(): List<IElementType>
}

interface TemplateIntegration
{
	fun getLanguage(): Language
	fun getFileType(): FileType
	fun addRubyStatement(provider: FileViewProvider, parent: RCompoundStatement, elementToAdd: PsiElement,
			anchor: PsiElement?, before: Boolean): PsiElement?
	fun getTextForI18n(editor: Editor, file: PsiFile): String?
	fun canModifyPsiInsert(provider: FileViewProvider): Boolean
	// Returns a Boolean, and the test expects false for a selection past the end of the text.
	fun replaceTextWithI18n(editor: Editor, file: PsiFile, expression: RExpression): Boolean
	fun getFileTemplateName(): String
	fun mustCloseRubyBlock(): Boolean
}
