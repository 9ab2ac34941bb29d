// IntelliJ Platform stand-in.
package com.intellij.psi

import com.intellij.openapi.editor.Document
import com.intellij.openapi.util.TextRange

interface PsiElement
{
	val text: String
	val textRange: TextRange
}

interface FileViewProvider

class Project

class PsiFile(val project: Project, private val document: Document) : PsiElement
{
	override val text get() = document.text
	override val textRange get() = TextRange(0, text.length)

	// A leaf is a run of letters and digits, a run of white space, or one other character.
	fun findElementAt(offset: Int): PsiElement? = Regex("""[\p{L}\p{N}]+|\s+|[\s\S]""").findAll(text).firstOrNull { offset in it.range }?.let {
		Leaf(it.value, TextRange(it.range.first, it.range.last + 1))
	}

	private class Leaf(override val text: String, override val textRange: TextRange) : PsiElement
}

object PsiDocumentManager
{
	fun getInstance(project: Project) = this

	// The PSI reads its document directly, so nothing is left to commit.
	fun commitDocument(document: Document) = Unit
}
