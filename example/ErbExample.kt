// Plays the IDE for the ERB code.
import com.intellij.openapi.editor.*
import com.intellij.psi.*
import org.jetbrains.plugins.ruby.erb.RubyErbIntegrationImpl
import org.jetbrains.plugins.ruby.erb.highlighting.ErbFileHighlighterImpl
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression
import java.io.File

/**
 * Reads four arguments: a template path, selection start and end offsets, and the Ruby text for
 * the inserted expression. A missing argument throws an index error.
 */
fun main(args: Array<String>)
{
	val text = File(args[0]).readText()
	val highlighter = ErbFileHighlighterImpl()
	highlighter.getHighlightingLexer().run {
		start(text, 0, text.length, 0)
		while (getTokenType() != null)
		{
			// joinToString gives an empty string for a token with no keys, so that token prints as
			// none.
			val keys = highlighter.getTokenHighlights(getTokenType()).joinToString().ifEmpty { "none" }
			println("${getTokenType()} `${text.substring(getTokenStart(), getTokenEnd())}` $keys")
			advance()
		}
	}
	val document = Document(text)
	val editor = Editor(document, SelectionModel(args[1].toInt(), args[2].toInt()))
	val file = PsiFile(Project(), document)
	// RExpression adds nothing to PsiElement, so delegating to a PsiFile over args[3] gives the
	// expression that text.
	val expression = object : RExpression, PsiElement by PsiFile(Project(), Document(args[3])) {}
	RubyErbIntegrationImpl().run {
		println(getTextForI18n(editor, file))
		println(replaceTextWithI18n(editor, file, expression))
	}
	println(document.text)
}
