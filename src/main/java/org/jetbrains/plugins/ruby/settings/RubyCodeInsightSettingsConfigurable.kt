/*
 * Settings page with one checkbox for the model V2 flag in RubyLanguageSettings. createComponent
 * builds the checkbox and loads the stored value into it. isModified compares the checkbox with
 * the stored value, reset copies the stored value back, and apply writes the checkbox value out
 * and then shows a restart-required notice.
 */
package org.jetbrains.plugins.ruby.settings

import com.intellij.icons.AllIcons
import com.intellij.openapi.Disposable
import com.intellij.openapi.components.service
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.SearchableConfigurable
import com.intellij.openapi.util.Disposer
import com.intellij.ui.components.JBCheckBox
import com.intellij.ui.dsl.builder.panel
import com.intellij.util.getApplication
import com.intellij.util.ui.RestartDialog
import org.jetbrains.plugins.ruby.RBundle
import org.jetbrains.plugins.ruby.ruby.settings.RubyLanguageSettings
import javax.swing.JComponent

class RubyCodeInsightSettingsConfigurable : SearchableConfigurable, Configurable.NoScroll, Disposable.Default {
  /**
   * Assigned only in createComponent, so apply, isModified and reset must not run before the panel
   * is built.
   */
  private lateinit var checkbox: JBCheckBox

  override fun apply() {
    val isModelV2Enabled = checkbox.isSelected
    // The write and the notice happen only when the value actually differs, so applying an
    // unchanged page shows nothing.
    if (RubyLanguageSettings.getInstance().isModelV2Enabled != isModelV2Enabled) {
      RubyLanguageSettings.getInstance().isModelV2Enabled = isModelV2Enabled
      // The notice is queued to run later on the application rather than shown inside apply.
      getApplication().invokeLater {
        getApplication().service<RestartDialog>().showRestartRequired()
      }
    }
  }

  override fun createComponent(): JComponent = panel {
    row {
      checkBox(RBundle.message("ruby.codeInsight.settings.configurable.modelV2.enable"))
        .also {
          checkbox = it.component
          checkbox.isSelected = RubyLanguageSettings.getInstance().isModelV2Enabled
        }
        .comment(RBundle.message("ruby.codeInsight.settings.configurable.modelV2.comment"))
      icon(AllIcons.General.Beta)
      rowComment(RBundle.message("ruby.codeInsight.settings.configurable.modelV2.description"))
    }
  }

  override fun disposeUIResources() {
    // Releasing the UI disposes this configurable itself through the Disposer.
    Disposer.dispose(this)
  }

  override fun getId() = "org.jetbrains.plugins.ruby.settings.ruby.RubyCodeInsightSettingsConfigurable"

  override fun getDisplayName(): String = RBundle.message("ruby.codeInsight.settings.configurable.name")

  override fun isModified(): Boolean = checkbox.isSelected != RubyLanguageSettings.getInstance().isModelV2Enabled

  override fun reset() {
    checkbox.isSelected = RubyLanguageSettings.getInstance().isModelV2Enabled
  }
}
