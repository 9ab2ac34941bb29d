// IntelliJ Platform stand-in.
package com.intellij.openapi.util

class TextRange(val startOffset: Int, val endOffset: Int)
