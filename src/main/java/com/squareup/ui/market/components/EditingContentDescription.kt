/*
 * Builds a semantics block that sets the label as content description, gated by the editing check
 * on the query and leading content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Sets a content description, but only while the field is editing.
 */
private class EditingContentDescription(
  private val label: String,
  private val query: TextFieldValue,
  private val leadingContent: @Composable (() -> Unit)?
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(lambdaReceiver: SemanticsPropertyReceiver) {
    // When the check fails nothing is assigned, so any existing description stays as it was.
    if (query.isEditing(leadingContent)) {
      lambdaReceiver.contentDescription = label
    }
  }
}
