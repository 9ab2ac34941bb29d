/*
 * Marks a PSI element as a Ruby compound statement and adds no members.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.blocks

import com.intellij.psi.PsiElement

interface RCompoundStatement : PsiElement
