/*
 * Bridges a legacy Flow back stack to a workflow rendering. At construction it listens to the
 * flow, replaces the flow's history with the redirected initial history, and hands out an
 * observable of later histories. goTo sends new histories through the same redirect steps. On each
 * render, the workflow from asLegacyRootWorkflow reads the flow's current history, finds or builds
 * the shared workflow Mortar scope, and groups the tree keys by layer into LegacyScreens. The
 * scope is built only once, and its runners are registered before it is built.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering
import com.squareup.container.RedirectStep
import com.squareup.container.redirect
import com.squareup.util.Device
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mortar.MortarScope
import mortar.Scoped
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History

/**
 * Runs a legacy back stack ([Flow] of [ContainerTreeKey]s) under a Mortar scope named
 * `com.squareup.container.WorkflowScope`, and renders its keys as [LegacyScreens], each key in the
 * layer that [layerInfoProvider] gives it.
 */
class MortarWorkflow(
  initialHistory: (History) -> History,
  private val device: Device,
  private val parentScope: MortarScope,
  private val flow: Flow,
  private val flowRunnerProvider: FlowRunnerProvider,
  private val scopedServices: Scoped?,
  private val layerInfoProvider: LayerInfoProvider,
  onNextHistoryObservable: (Observable<History>) -> Unit,
  private val name: String,
  private val enableFeatureBackHandling: Boolean,
  pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>
) {
  /**
   * Built once by handing the customizer an empty list, so the pipeline consists only of the steps
   * the customizer adds.
   */
  private val redirectSteps = pipelineCustomizer(emptyList())
  private val histories = BehaviorSubject.create<History>()

  init {
    // Every history the flow reports is pushed to histories; the direction argument is ignored.
    flow.listener = Flow.Listener { history, _ -> histories.onNext(history) }
    // The flow's current history first goes through initialHistory and then through the redirect
    // steps, and the result replaces the stack instead of being pushed.
    flow.setHistory(redirectSteps.redirect(initialHistory(flow.history)), Direction.REPLACE)
    // Callers receive the subject itself as an Observable; createForLegacyActivityRoot passes a
    // callback that ignores it.
    onNextHistoryObservable(histories)
  }

  /** The workflow scope, made on first use as a child of the parent scope. */
  val workflowScope: MortarScope
    get() = parentScope.findChild(WORKFLOW_SCOPE) ?: parentScope.buildChild()
        .also { flowRunnerProvider.registerRunners(it) }
        .build(WORKFLOW_SCOPE)
        .also { scope -> scopedServices?.let { scope.register(it) } }

  /** Goes to [history], after the redirect steps. */
  fun goTo(history: History, direction: Direction = Direction.FORWARD) {
    // Each target history passes through the same redirect steps as the initial one before the
    // flow sees it.
    flow.setHistory(redirectSteps.redirect(history), direction)
  }

  /** The workflow that renders the current back stack. */
  fun asLegacyRootWorkflow(): Workflow<Unit, Nothing, LegacyRootRendering<LegacyScreens>> =
    object : StatelessWorkflow<Unit, Nothing, LegacyRootRendering<LegacyScreens>>() {
      // Nothing is kept between renders; each render rebuilds the screens from the flow's current
      // history.
      override fun render(
        renderProps: Unit,
        context: RenderContext
      ): LegacyRootRendering<LegacyScreens> {
        // After the first render, the getter finds the existing child scope instead of building a
        // new one.
        val scope = workflowScope
        return LegacyRootRendering(scope, toLegacyScreens(flow.history, scope))
      }
    }

  /**
   * Frames that aren't ContainerTreeKeys are dropped, as are keys in any layer not read below. All
   * body keys become screens, bottom first; the card, sheet and card-over-sheet layers keep only
   * their top key. For example, frames [A body, B card, C body, D card] give body [A, C] and card
   * D.
   */
  private fun toLegacyScreens(history: History, scope: MortarScope): LegacyScreens {
    val byLayer = history.framesFromBottom<Any>()
        .filterIsInstance<ContainerTreeKey>()
        .groupBy { layerInfoProvider.layerOf(it) }

    fun stackOf(layer: PosLayering): Screen? = byLayer[layer]?.lastOrNull()
        ?.let { MortarLayoutScreen(it, scope) }

    val dialogs = byLayer[PosLayering.DIALOG].orEmpty().map { MortarDialogOverlay(it, scope) }
    return LegacyScreens(
        name = name,
        bodyScreens = byLayer[PosLayering.BODY].orEmpty().map { MortarLayoutScreen(it, scope) },
        innerCardStackOrNull = stackOf(PosLayering.CARD),
        sheetStackOrNull = stackOf(PosLayering.SHEET),
        outerCardStackOrNull = stackOf(PosLayering.CARD_OVER_SHEET),
        legacyDialogs = dialogs
    )
  }

  /** Makes [MortarWorkflow]s; the injected parts come from the generated factory. */
  abstract class MortarWorkflowFactory {
    /**
     * createForLegacyActivityRoot calls this with the prefix plus "-root" as the name, so prefix
     * "main" gives "main-root", with back handling on and a history callback that does nothing.
     */
    abstract fun create(
      initialHistory: (History) -> History,
      parentScope: MortarScope,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      name: String,
      enableFeatureBackHandling: Boolean,
      onNextHistoryObservable: (Observable<History>) -> Unit,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>
    ): MortarWorkflow

    /** The workflow of an activity's legacy root, named after [loggingKeyPrefix]. */
    fun createForLegacyActivityRoot(
      initialHistory: (History) -> History,
      parentScope: MortarScope,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      loggingKeyPrefix: String,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>
    ): MortarWorkflow = create(
        initialHistory, parentScope, scopedServices, layerInfoProvider,
        "$loggingKeyPrefix-root", true, {}, pipelineCustomizer
    )
  }

  companion object {
    /**
     * The same child name is used both to find and to build the workflow scope, so a later lookup
     * finds the first scope instead of building another.
     */
    const val WORKFLOW_SCOPE = "com.squareup.container.WorkflowScope"
  }
}
