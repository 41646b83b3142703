package com.squareup.container

import com.squareup.workflow.pos.legacy.ScreenKey

/**
 * Takes a [WorkflowTreeKey] and checks if it's part of the set of
 * currently-running [ScreenKey]s.
 */
private class WorkflowKeyMembership(private val currentWorkflowKeys: Set<ScreenKey>) :
  (WorkflowTreeKey) -> Boolean {
  /**
   * Matches by screen key only, so tree keys differing elsewhere still count.
   */
  override fun invoke(treeKey: WorkflowTreeKey): Boolean = treeKey.screenKey() in currentWorkflowKeys
}
