/*
 * Tags a PSI element as a Ruby expression and adds no members beyond PsiElement.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.expressions

import com.intellij.psi.PsiElement

interface RExpression : PsiElement
