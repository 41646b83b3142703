/*
 * Renders a workflow screen with WorkflowRendering, after attaching the current back-handler
 * dispatcher to the workflow environment it sees. It reads both values from composition locals,
 * combines them, and provides the combined environment only to the nested rendering.
 */
package com.squareup.market.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.squareup.pos.backhandler.withPosBackHandler
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.compose.WorkflowRendering

/**
 * A drop-in replacement for [WorkflowRendering] that ensures back behavior.
 *
 * Renders [rendering].
 */
@Composable
fun <RenderingT : Screen> PosWorkflowRendering(
  rendering: RenderingT,
  modifier: Modifier = Modifier
) {
  val viewEnvironment = LocalWorkflowEnvironment.current
  val backInterceptor = LocalPosBackHandlerDispatcher.current
  // Remembered on both inputs, so the combined environment is rebuilt only when the environment or
  // the dispatcher changes.
  val environment = remember(viewEnvironment, backInterceptor) {
    viewEnvironment.withPosBackHandler(backInterceptor)
  }

  // The override applies only inside this scope, so content outside it keeps the outer
  // environment.
  CompositionLocalProvider(LocalWorkflowEnvironment provides environment) {
    WorkflowRendering(rendering, modifier)
  }
}
