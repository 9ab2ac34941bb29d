// IntelliJ Platform stand-in.
package com.intellij.lexer

import com.intellij.psi.tree.IElementType

/**
 * Unlike the platform Lexer, this stub has no getState, getBufferSequence or getBufferEnd.
 */
abstract class Lexer
{
	abstract fun start(buffer: CharSequence, startOffset: Int, endOffset: Int, initialState: Int)
	abstract fun getTokenType(): IElementType?
	abstract fun getTokenStart(): Int
	abstract fun getTokenEnd(): Int
	abstract fun advance()
}
