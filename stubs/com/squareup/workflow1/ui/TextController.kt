// Stands in for the workflow UI library's TextController: editable text shared by a workflow and its view.
package com.squareup.workflow1.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop

/** Text that a view edits and a workflow reads; [onTextChanged] emits each change. */
public interface TextController {
  public var textValue: String
  public val onTextChanged: Flow<String>
}

/** A controller that starts with [initialValue]. */
public fun TextController(initialValue: String = ""): TextController = RealTextController(initialValue)

private class RealTextController(initialValue: String) : TextController {
  private val text = MutableStateFlow(initialValue)

  override var textValue: String
    get() = text.value
    set(value) {
      text.value = value
    }

  // The state flow replays its current value; only later changes are emitted.
  override val onTextChanged: Flow<String> = text.drop(1)

  override fun toString(): String = "TextController($textValue)"
}
