package com.squareup.development.drawer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * [DevDrawerItemType] specifies the various kinds of items available in the dev drawer.
 */
sealed interface DevDrawerItemType {
  /**
   * A selection field offering a list of items.
   *
   * @param items the items to choose from
   * @param initialSelectedIndex the index of the initially selected item
   * @param onSelectionChanged a block to be executed when the selection changes
   * @param helpText optional help text
   */
  data class SelectionField(
    val items: List<String>,
    val initialSelectedIndex: Int,
    val onSelectionChanged: suspend (Int) -> Unit,
    val helpText: String? = null
  ) : DevDrawerItemType

  /**
   * A menu of the specified list of string options.
   *
   * @param items the items to be shown in the menu
   * @param onSelected a block to be executed with the index of the selected item
   */
  data class SelectOption(
    val items: List<String>,
    val onSelected: suspend (Int) -> Unit,
  ) : DevDrawerItemType

  /**
   * Specifies a single action.
   *
   * @param onClick a block to be executed when the action is clicked
   */
  data class SingleAction(
    val onClick: suspend () -> Unit
  ) : DevDrawerItemType

  /**
   * A toggle with an [initialToggleState].
   *
   * @param initialToggleState the initial state of the toggle
   * @param enabled whether the toggle is enabled
   * @param onCheckChanged a block to be executed when the toggle is checked or unchecked
   * @param helpText optional help text
   */
  data class Toggle(
    val initialToggleState: Boolean = false,
    val enabled: Boolean = true,
    val onCheckChanged: suspend (Boolean) -> Unit,
    val helpText: String? = null
  ) : DevDrawerItemType

  /**
   * An info table configured by [block].
   *
   * @param block a block for configuring the table using an [InfoTableBuilder]
   */
  data class InfoTable(val block: InfoTableBuilder.() -> Unit) : DevDrawerItemType

  /**
   * A simple item that shows a single text [text].
   *
   * @param text the text to show
   * @param copyOnClick whether the text is copied on click. Defaults to false.
   */
  data class Info(val text: String, val copyOnClick: Boolean = false) : DevDrawerItemType

  /**
   * An item with two editable text fields labeled [keyLabel] and [valueLabel].
   *
   * @param keyLabel label of the key field, defaults to "Key"
   * @param valueLabel label of the value field, defaults to "Value"
   * @param initialKey the key shown upon initialization of the view
   * @param initialValue the value shown upon initialization of the view
   * @param submitButtonLabel label for submit button
   * @param dismissButtonLabel label for dismiss button
   * @param onSubmit a block that will be executed when the user submits a value
   * @param onDismiss a block that will be executed on dismiss
   */
  data class KeyValue(
    val keyLabel: String = "Key",
    val valueLabel: String = "Value",
    val initialKey: String = "",
    val initialValue: String = "",
    val submitButtonLabel: String = "Submit",
    val dismissButtonLabel: String = "Dismiss",
    val onSubmit: (String, String?) -> Unit,
    val onDismiss: () -> Unit
  ) : DevDrawerItemType

  /**
   * An item whose content is provided by the composable [block].
   */
  data class Custom(
    val block: @Composable ColumnScope.() -> Unit
  ) : DevDrawerItemType
}
