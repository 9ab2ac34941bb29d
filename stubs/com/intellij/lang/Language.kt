// IntelliJ Platform stand-in.
package com.intellij.lang

abstract class Language(id: String)
