// IntelliJ Platform stand-in.
package com.intellij.openapi.editor

class Document(var text: String)
{
	fun replaceString(startOffset: Int, endOffset: Int, s: CharSequence)
	{
		// Unlike the platform, which requires a write action, this edits with no check.
		text = text.replaceRange(startOffset, endOffset, s)
	}
}

class SelectionModel(val selectionStart: Int, val selectionEnd: Int)

class Editor(val document: Document, val selectionModel: SelectionModel)
