/*
 * start makes a new coroutine scope on the main context and puts the workflow's rendering flow
 * into runs. renderings follows the current run through flatMapLatest, so a collector that
 * subscribed before start moves to a new run without subscribing again. stop cancels the scope and
 * clears runs. The first workflow output calls stop and then asks the activity controller to
 * finish the activity.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Main
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.renderWorkflowIn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Runs the settings workflow on the main thread. Any output ends the flow: the workflow stops and
 * the settings activity finishes. [dependencies] are the workflow runtime's own.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = SettingsWorkflowRunner::class)
class RealSettingsWorkflowRunner @Inject constructor(
  private val settingsWorkflow: SettingsWorkflow,
  @Main private val coroutineContext: CoroutineContext,
  private val activityController: SettingsActivityController,
  private val dependencies: WorkflowRuntimeDependencies,
) : SettingsWorkflowRunner {

  /**
   * Non-null while a run is active; start checks it so a second call does nothing.
   */
  private var scope: CoroutineScope? = null
  /**
   * The current run's renderings, or null when stopped; a StateFlow, so a late collector still
   * gets the current run.
   */
  private val runs =
    MutableStateFlow<Flow<MarketStackScreen<MobileSettingsSdkScreen, *>>?>(null)

  /**
   * While stopped, filterNotNull emits nothing; a new run makes flatMapLatest drop the old one.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  override val renderings: Flow<MarketStackScreen<MobileSettingsSdkScreen, *>> =
    runs.filterNotNull().flatMapLatest { it }

  override fun start() {
    if (scope != null) return
    // Each run gets its own Job, so cancelling it ends this run without cancelling the main
    // context's parent.
    val runScope = CoroutineScope(coroutineContext + Job())
    scope = runScope
    // Props are a constant Unit, so the workflow never receives new props.
    runs.value = renderWorkflowIn(
      workflow = settingsWorkflow,
      scope = runScope,
      props = MutableStateFlow(Unit),
    ) {
      // Every output ends the run, whatever its type.
      stop()
      activityController.finishActivity()
    }.map { it.rendering }
  }

  override fun stop() {
    scope?.cancel()
    scope = null
    // Clearing runs stops renderings from showing the cancelled run's screens.
    runs.value = null
  }
}
