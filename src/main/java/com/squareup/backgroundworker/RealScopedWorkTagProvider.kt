/*
 * Builds the tag that groups work for the selected app engine so it can be cancelled together.
 */
package com.squareup.backgroundworker

import com.squareup.appengine.selection.AppEngineSelection
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealScopedWorkTagProvider @Inject constructor(
  appEngineSelection: AppEngineSelection
) : ScopedWorkTagProvider {
  /**
   * Computed once, when this AppScope singleton is created. For example, an engine named "alpha"
   * gives "work-for-alpha", and no selected engine gives "work-for-no-engine".
   */
  override val workTag = "work-for-${appEngineSelection.selectedEngine.value?.engineName ?: "no-engine"}"
}
