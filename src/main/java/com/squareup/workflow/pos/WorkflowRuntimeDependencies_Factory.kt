/*
 * Supplies WorkflowRuntimeDependencies to Dagger. The factory keeps one provider per argument of
 * the @Inject constructor, and get() resolves all five and passes them to newInstance, which calls
 * that constructor. The constructor reads useScreenHintMap from the UseScreenHintMapProvider once,
 * so the Boolean stays fixed for the life of each built instance.
 */
package com.squareup.workflow.pos

import com.squareup.screenhintmap.UseScreenHintMapProvider
import com.squareup.workflow.availability.stableeventhandlers.StableEventHandlersAvailability
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class WorkflowRuntimeDependencies_Factory(
  private val interceptorsProvider: Provider<WorkflowInterceptorsProvider>,
  private val context: Provider<CoroutineContext>,
  private val screenHintMapProvider: Provider<UseScreenHintMapProvider>,
  private val realTracerProvider: Provider<RealWorkflowInternalsTracerProvider>,
  private val stableEventHandlersAvailability: Provider<StableEventHandlersAvailability>
) : Factory<WorkflowRuntimeDependencies> {
  /**
   * Each call resolves every provider again and builds a new WorkflowRuntimeDependencies.
   */
  override fun `get`(): WorkflowRuntimeDependencies = newInstance(interceptorsProvider.get(),
      context.get(), screenHintMapProvider.get(), realTracerProvider.get(),
      stableEventHandlersAvailability.get())

  public companion object {
    // create stores the providers without resolving any of them.
    @JvmStatic
    public fun create(
      interceptorsProvider: Provider<WorkflowInterceptorsProvider>,
      context: Provider<CoroutineContext>,
      screenHintMapProvider: Provider<UseScreenHintMapProvider>,
      realTracerProvider: Provider<RealWorkflowInternalsTracerProvider>,
      stableEventHandlersAvailability: Provider<StableEventHandlersAvailability>
    ): WorkflowRuntimeDependencies_Factory =
        WorkflowRuntimeDependencies_Factory(interceptorsProvider, context, screenHintMapProvider,
        realTracerProvider, stableEventHandlersAvailability)

    // Passing the UseScreenHintMapProvider itself rather than its Boolean selects the @Inject
    // secondary constructor instead of the primary one.
    @JvmStatic
    public fun newInstance(
      interceptorsProvider: WorkflowInterceptorsProvider,
      context: CoroutineContext,
      screenHintMapProvider: UseScreenHintMapProvider,
      realTracerProvider: RealWorkflowInternalsTracerProvider,
      stableEventHandlersAvailability: StableEventHandlersAvailability
    ): WorkflowRuntimeDependencies = WorkflowRuntimeDependencies(interceptorsProvider, context,
        screenHintMapProvider, realTracerProvider, stableEventHandlersAvailability)
  }
}
