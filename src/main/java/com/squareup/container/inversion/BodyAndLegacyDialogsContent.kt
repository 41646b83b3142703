package com.squareup.container.inversion

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.WorkflowRendering

/**
 * Composes the body of [screen] with its dialogs above it, last on top. Dialogs that are not
 * screens can't be composed and are left to the view side.
 */
@Composable
internal fun BodyAndLegacyDialogsContent(
  screen: BodyAndLegacyDialogsScreen<*>,
  viewEnvironment: ViewEnvironment
) {
  Box {
    WorkflowRendering(screen.body)
    screen.dialogs.filterIsInstance<Screen>().forEach { WorkflowRendering(it) }
  }
}
