/*
 * Connects ERB files to the Ruby template support and lets i18n extraction read and replace
 * template text. Both i18n methods use findTextRangeElementsAtCaret. getTextForI18n returns the
 * trimmed span between the two leaves it finds, and replaceTextWithI18n overwrites that span with
 * an output tag and commits the change. Direct PSI insertion is refused: addRubyStatement returns
 * null and canModifyPsiInsert is false.
 */
package org.jetbrains.plugins.ruby.erb

import com.intellij.lang.Language
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.fileTypes.FileType
import com.intellij.psi.FileViewProvider
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.blocks.RCompoundStatement
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression
import org.jetbrains.plugins.ruby.templates.TemplateIntegration

class RubyErbIntegrationImpl : TemplateIntegration
{
	override fun getLanguage(): Language = ErbLanguage.INSTANCE

	override fun getFileType(): FileType = ErbFileType.ERB

	override fun addRubyStatement(provider: FileViewProvider,
	                              parent: RCompoundStatement,
	                              elementToAdd: PsiElement,
	                              anchor: PsiElement?,
	                              before: Boolean): PsiElement? = null

	override fun getTextForI18n(editor: Editor, file: PsiFile): String? =
			findTextRangeElementsAtCaret(editor, file)?.let {
				// The span runs from the first leaf's start to the last leaf's end, so whole
				// tokens are taken even when the selection cuts one. A selection inside a text
				// leaf covering 10..30 yields all of 10..30 before trimming.
				file.text.substring(it[0].textRange.startOffset, it[1].textRange.endOffset).trim()
			}

	override fun canModifyPsiInsert(provider: FileViewProvider) = false

	override fun replaceTextWithI18n(editor: Editor, file: PsiFile, expression: RExpression): Boolean {
		val textRangeElements = findTextRangeElementsAtCaret(editor, file) ?: return false

		val document = editor.document
		document.replaceString(textRangeElements[0].textRange.startOffset,
				textRangeElements[1].textRange.endOffset,
				"<%= ${expression.text} %>")
		// The commit keeps the PSI in step with the edited document, so later reads see the new
		// tag.
		PsiDocumentManager.getInstance(file.project).commitDocument(document)
		return true
	}

	override fun getFileTemplateName(): String = "ERB File"

	override fun mustCloseRubyBlock() = true
}

/** The leaves at the selection's start and last character, or at the caret; null past the end. */
fun findTextRangeElementsAtCaret(editor: Editor, file: PsiFile): Array<PsiElement>?
{
	val selection = editor.selectionModel
	val first = file.findElementAt(selection.selectionStart) ?: return null
	// With no selection, start equals end, so end - 1 falls below start and maxOf picks the caret
	// offset. A selection of 5..9 looks up offset 8, the last selected character.
	val last = file.findElementAt(maxOf(selection.selectionStart, selection.selectionEnd - 1)) ?: return null
	return arrayOf(first, last)
}
