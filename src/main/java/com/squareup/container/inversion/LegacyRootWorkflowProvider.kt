package com.squareup.container.inversion

import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen

/** Builds the root workflow of an activity around the workflow of its legacy back stack. */
fun interface LegacyRootWorkflowProvider<T : Screen> {
  fun buildRootWorkflow(
    legacyRoot: Workflow<Unit, Nothing, LegacyRootRendering<LegacyScreens>>
  ): Workflow<Unit, Nothing, LegacyRootRendering<T>>
}
