package com.squareup.container

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.RestrictTo
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.crash.Breadcrumb
import com.squareup.mortar.disposeOnExit
import com.squareup.mortar.subscribeWith
import com.squareup.util.rx2.withLatestFrom
import com.squareup.util.stub
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.pos.asViewRegistry
import com.squareup.workflow.pos.isPersistent
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewEnvironmentKey
import com.squareup.workflow1.ui.plus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.observables.ConnectableObservable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import okio.ByteString
import shadow.flow.History

/**
 * Base class for runners that sit between the Flow / Mortar container and a [Workflow],
 * turning the workflow's layered renderings into tree keys on the flow back stack and
 * keeping the snapshots and props of those keys up to date.
 *
 * @param nextHistory An [Observable] emitting the flow back stack.
 * @param cancelAfterOneResult When true, the running [Workflow] is dropped after its first output.
 */
abstract class BaseLegacyWorkflowRunner<PropsT : Any, OutputT : Any, RenderingT>(
  private val nextHistory: Observable<History>,
  private val cancelAfterOneResult: Boolean,
  internal val dependencies: WorkflowRuntimeDependencies,
) : LegacyWorkflowRunner<OutputT> {

  /**
   * Subclasses may override this; it is read each time a workflow is started.
   */
  protected open val workflowRuntimeConfig: Set<RuntimeConfigOptions> =
    setOf(RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES)

  /**
   * This holds NoWorkflowSentinel rather than null when nothing runs; isRunning and
   * switchMapRunning both test for it.
   */
  private val workflowHosts =
    BehaviorRelay.createDefault<RxWorkflow1Host<OutputT, RenderedPropsWorkflow.PropsAndRendering<PropsT, OutputT, RenderingT>>>(
      NoWorkflowSentinel
    )

  /** Implement to expose the [Workflow] that we proxy */
  abstract val workflow1: Workflow<PropsT, OutputT, RenderingT>

  /** Returns true if there is an active [Workflow] */
  protected val isRunning: Boolean
    get() = workflowHosts.value != NoWorkflowSentinel

  /** Allows subclasses to change the props before they are saved into tree keys */
  internal open fun onSaveProps(props: PropsT) = props

  /**
   * doOnNext sits before publish, so onResult runs once per output however many subscribers there
   * are. Nothing flows until connect is called in onEnterScope.
   */
  private val _results: ConnectableObservable<OutputT> =
    workflowHosts
        .switchMapRunning { it.outputs.toObservable() }
        .doOnNext { onResult(it) }
        .publish()

  /**
   * Tree keys for the layered renderings of the running `Workflow`,
   * pushed to [onUpdateScreens].
   */
  private val showFlowScreens: Observable<List<WorkflowTreeKey>> =
    workflowHosts
        .switchMapRunning { workflowHost ->
          workflowHost.renderingsAndSnapshots
              .map { (rendering, snapshot) ->
                PropsRenderingSnapshot(rendering.props, rendering.wrappedRendering, snapshot)
              }
              .map { renderingsToLayeredRenderings(it) }
              .distinctUntilChanged { previous, next ->
                previous.rendering.mapValues { it.value.screenKey() } ==
                  next.rendering.mapValues { it.value.screenKey() }
              }
              .map { wfState ->
                wfState.rendering.map { (layer, screen) ->
                  createTreeKey(
                      serviceName,
                      checkNotNull(scopeKey),
                      screen,
                      layer,
                      wfState.snapshot,
                      onSaveProps(wfState.props),
                      viewBuilder.getHint(screen.screenKey(), dependencies.useScreenHintMap),
                      wfState.rendering.isPersistent
                  )
                }
              }
              .switchMap { keys -> Observable.just(keys) }
        }

  /**
   * This is set only when the entered scope holds a ContainerTreeKey. Building tree keys while it
   * is still null throws from checkNotNull.
   */
  internal var scopeKey: ContainerTreeKey? = null

  internal open val viewBuilder: PosViewBuilder = BasePosViewBuilder()

  /**
   * With replay = 1, each workflow started on this flow first sees the latest props. DROP_OLDEST
   * means tryEmit never fails, so setting props never blocks or loses the newest value.
   */
  private val propsFlow = run {
    // Replays the most recent props to each newly started workflow; older values are dropped.
    MutableSharedFlow<PropsT>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }

  private val viewEnvironment: ViewEnvironment
    get() = ViewEnvironment.EMPTY + viewBuilder.asViewRegistry(dependencies.useScreenHintMap)

  /**
   * This is write-only: values go to the running workflow and any later one, and reading throws.
   */
  protected var props: PropsT
    get() = throw UnsupportedOperationException()
    set(value) {
      propsFlow.tryEmit(value)
    }

  /**
   * New key lists are pushed only when the screen key of some layer changes. Renderings that keep
   * the same screen keys reach the existing keys through updateFlowKeysFromWorkflowState instead.
   */
  override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>> = showFlowScreens

  /** Event stream of typesafe [LegacyWorkflowRunner.onResult] representing [Workflow] output  */
  final override fun onResult(): Observable<out OutputT> = _results

  /**
   * Implement to convert a [Workflow] rendering into a mapping
   * of [PosLayering]s to [LayerRendering]s. Returning null means [PosLayering.wait].
   */
  protected abstract fun renderingToLayering(rendering: RenderingT): Map<PosLayering, LayerRendering>?

  /** Start or restart the workflow, with whatever props are available  */
  protected fun startOrRestart() {
    if (!isRunning) {
      Breadcrumb.drop(
          "WORKFLOW_RUNNER STARTING", mapOf(
          "serviceName" to serviceName,
          "scopeKey" to (scopeKey?.toString() ?: "null")
      )
      )
    } else {
      // The old host is cancelled and replaced before a new one is started, so this runner hosts
      // one workflow at a time.
      dropSpentWorkflow(reason = "restart")
      Breadcrumb.drop(
          "WORKFLOW_RUNNER RESTARTING", mapOf(
          "serviceName" to serviceName,
          "scopeKey" to (scopeKey?.toString() ?: "null")
      )
      )
    }

    startWorkflow(propsFlow)
  }

  /** Stop the workflow  */
  protected fun stop() {
    if (isRunning) {
      dropSpentWorkflow(reason = "stop")
    }
  }

  /**
   * Unlike startOrRestart, this leaves a running workflow untouched.
   */
  fun ensureWorkflow() {
    if (!isRunning) {
      startOrRestart()
    }
  }

  final override fun registerServices(scopeBuilder: MortarScope.Builder) {
    logcat { "registerServices ($serviceName)" }
    scopeBuilder.withService(serviceName, this)

    // Ties this runner to the scope: entering it sets up the subscriptions,
    // exiting it drops the running workflow.
    scopeBuilder.withService("$serviceName-AWR-STARTER",
        object : Scoped {
          // This is set on entry and read on exit, which relies on exit following enter.
          lateinit var scopeName: String
          override fun onEnterScope(newScope: MortarScope) {
            scopeName = newScope.name
            this@BaseLegacyWorkflowRunner.onEnterScope(newScope)
          }

          override fun onExitScope() {
            if (isRunning) dropSpentWorkflow("scope $scopeName ended")
          }
        })
  }

  /**
   * Build a Screen view for the given [WorkflowLayoutKey] backed by this [LegacyWorkflowRunner]'s
   * [Workflow]
   *
   * @param treeKey the [WorkflowLayoutKey] from which to load a [Screen]
   * @param contextForNewView a native [Context] to wrap as a view [Context]
   * @param container an ancestor [ViewGroup]
   */
  @RestrictTo(RestrictTo.Scope.TESTS)
  fun buildTreeKeyViewForTest(
    treeKey: WorkflowLayoutKey,
    contextForNewView: Context,
    container: ViewGroup
  ): View = buildTreeKeyView(treeKey, contextForNewView, container, ViewEnvironment.EMPTY, Observable.never())

  /**
   * Build a Screen view for the given [WorkflowLayoutKey] backed by this [LegacyWorkflowRunner]'s
   * [Workflow]
   *
   * @param treeKey a [WorkflowLayoutKey] from which to load a [Screen]
   * @param contextForNewView a native [Context] to wrap as a view [Context]
   * @param container an ancestor [ViewGroup]
   */
  internal fun buildTreeKeyView(
    treeKey: WorkflowLayoutKey,
    contextForNewView: Context,
    container: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View {
    // Starting the workflow here, from this key's snapshot and props, lets the rendering stream
    // below emit without waiting for some other start.
    maybeRestore(treeKey)
    val combinedEnvironment = firstEnvironment + viewEnvironment
    val updatedCombinedEnvironments =
      updatedEnvironments.map { environment ->
        // Dialog collators of outer environments are left out of the updated environments.
        excludeDialogCollator(environment) + viewEnvironment
      }
    noteUiUpdate(
        "Building legacy view ${treeKey.name} / " +
          Compatible.keyFor(treeKey.layerRendering.unwrapThroughScreenLogContainer())
    )

    val navLogger = DebouncedNavigationLogger()
    // combineLatest emits only after both sources have emitted. startWith gives the environment an
    // initial value, so the first view update waits only on a rendering.
    return viewBuilder.buildView(
        treeKey.screenKey(),
        dependencies.useScreenHintMap,
        // Always use the latest screen.
        Observable.combineLatest(
            screensFromSameLayerAs(treeKey),
            updatedCombinedEnvironments.startWith(combinedEnvironment),
            BiFunction { layerRendering: LayerRendering, environment: ViewEnvironment ->
              layerRendering to environment
            }
        )
            .doOnNext { (layerRendering, _) ->
              noteUiUpdate(
                  "Updating legacy view ${treeKey.name} / " +
                    Compatible.keyFor(treeKey.layerRendering.unwrapThroughScreenLogContainer())
              )
              navLogger.onNavigate(layerRendering)
            },
        container,
        contextForNewView,
        combinedEnvironment
    )!!
  }

  /**
   * This does nothing while no workflow is running.
   */
  private fun noteUiUpdate(note: String) {
    workflowHosts
        .value
        .takeIf { it != NoWorkflowSentinel }
        ?.actionLoggerOrNull
        ?.noteUiUpdate(note)
  }

  /**
   * Keys are matched by their toString text. Every entry whose key name contains "DialogCollator"
   * is dropped, and the rest are copied into a fresh environment. The cast is needed because the
   * map's keys are untyped.
   */
  @Suppress("UNCHECKED_CAST")
  private fun excludeDialogCollator(viewEnvironment: ViewEnvironment): ViewEnvironment {
    var build = ViewEnvironment.EMPTY
    viewEnvironment
        .map
        .entries
        .filter { !it.key.toString().contains("DialogCollator") }
        .forEach { (key, value) ->
          build += (key as ViewEnvironmentKey<Any>) to value
        }
    return build
  }

  /**
   * Build a Dialog for the given [WorkflowDialogKey] backed by this runner's [Workflow]
   *
   * @param treeKey a [WorkflowDialogKey] from which to load [Screen]s
   * @param contextForNewDialog a native [Context] to wrap as a view [Context]
   * @param environment the [ViewEnvironment] to use to find the dialog's [ViewRegistry]
   */
  internal fun buildTreeKeyDialog(
    treeKey: WorkflowDialogKey,
    contextForNewDialog: Context,
    environment: ViewEnvironment
  ): Dialog {
    noteUiUpdate("Building legacy dialog ${treeKey.name}")

    val navLogger = DebouncedNavigationLogger()
    // The first emission on this layer is skipped because the dialog is built from
    // treeKey.layerRendering; only later emissions update it.
    return viewBuilder.buildDialog(
        treeKey.screenKey(),
        dependencies.useScreenHintMap,
        treeKey.layerRendering,
        // Always use the latest screen.
        screensFromSameLayerAs(treeKey).skip(1)
            .doOnNext {
              noteUiUpdate("Updating legacy dialog ${treeKey.name}")
              navLogger.onNavigate(it)
            },
        contextForNewDialog,
        environment
    )!!
  }

  /** Starts the underlying [Workflow] if it isn't already running  */
  @Suppress("UNCHECKED_CAST")
  internal fun maybeRestore(key: WorkflowTreeKey) {
    if (!isRunning) {
      val startSnapshot = if (key.isPersistent) key.snapshot else null
      val restoredProps = when {
        // A non-persistent key restarts from the live props with no snapshot. A persistent key
        // replays its saved props ahead of the live ones, unless they are Unit, which is treated
        // as nothing saved.
        !key.isPersistent || key.props == Unit -> propsFlow
        else -> propsFlow.onStart { emit(key.props as PropsT) }
      }
      Breadcrumb.drop(
          "WORKFLOW_RUNNER RESTORING", mapOf(
          "serviceName" to serviceName,
          "from key" to key.name,
          "with props" to restoredProps.toString()
      )
      )
      startWorkflow(restoredProps, startSnapshot)
    }
  }

  /**
   * Overrides must call super, because this sets scopeKey and starts every subscription for the
   * scope, including the results connection.
   */
  @CallSuper protected open fun onEnterScope(newScope: MortarScope) {
    if (ContainerTreeKey.hasKey(newScope)) {
      scopeKey = ContainerTreeKey.get(newScope)
      logcat {
        "entering scope $scopeKey ($serviceName)"
      }
    } else {
      logcat {
        "entering scope ${newScope.name} ($serviceName), no ContainerTreeKey found"
      }
    }

    // Restore the workflow when a key of this runner reaches the top of the history.
    nextHistory
        .map { it.top<ContainerTreeKey>() }
        .ofType(WorkflowTreeKey::class.java)
        .filter { it.runnerServiceName == serviceName }
        .subscribeWith(newScope) { maybeRestore(it) }

    // Keep the keys of this runner in the back stack up to date with the workflow's state.
    val myTreeKeysInFlow = nextHistory.map {
      it
          .framesFromBottom<Any>()
          .asSequence()
          .filterIsInstance<WorkflowTreeKey>()
          .filter { key -> key.runnerServiceName == serviceName }
    }
    val workflowLayerings = workflowLayerings()

    // withLatestFrom drops workflow states until history has emitted once. The subscription below
    // covers a first history emission that arrives after the workflow has already rendered.
    workflowLayerings
        .withLatestFrom(myTreeKeysInFlow)
        .subscribeWith(newScope) { (wfState, treeKeysInFlow) ->
          updateFlowKeysFromWorkflowState(wfState, treeKeysInFlow)
        }

    // Also update the keys from the first history emission.
    myTreeKeysInFlow
        .firstElement()
        .toObservable()
        .withLatestFrom(workflowLayerings)
        .subscribeWith(newScope) { (treeKeysInFlow, wfState) ->
          updateFlowKeysFromWorkflowState(wfState, treeKeysInFlow)
        }

    // Forward results until the scope exits.
    _results.connect().disposeOnExit(newScope)
  }

  private fun updateFlowKeysFromWorkflowState(
    wfState: PropsRenderingSnapshot<PropsT, Map<PosLayering, LayerRendering>>,
    treeKeysInFlow: Sequence<WorkflowTreeKey>
  ) {
    val currentWorkflowKeys = wfState
        .rendering
        .values
        .map { it.screenKey() }
        .toSet()

    var topBody: WorkflowBodyKey? = null
    // Keys are matched by screen key, not by layer, so every back stack key showing one of the
    // current screens gets the latest snapshot and props. Frames run from the bottom, so topBody
    // ends as the uppermost matching body key.
    treeKeysInFlow
        .filter { it.screenKey() in currentWorkflowKeys }
        .forEach { key: WorkflowTreeKey ->
          if (wfState.rendering.isPersistent) {
            key.snapshot = wfState.snapshot
          } else {
            // A non-persistent rendering stores an empty root snapshot, so its keys never carry
            // workflow state.
            key.snapshot = TreeSnapshot.forRootOnly(Snapshot.of { ByteString.EMPTY })
          }
          key.props = onSaveProps(wfState.props)

          // A key keeps its old rendering when its layer is absent from the current rendering.
          wfState.rendering[key.toLayer]?.let { key.layerRendering = it }

          if (key is WorkflowBodyKey) {
            topBody = key
          }
        }

    // Hand the current view environment to the topmost body key and signal the update.
    topBody?.let { bodyKey ->
      bodyKey.environment = viewEnvironment
      bodyKey.updatedHistorySink.tryEmit(Unit)
    }
  }

  internal fun createTreeKey(
    serviceName: String,
    parent: ContainerTreeKey,
    screen: LayerRendering,
    layer: PosLayering,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    isPersistent: Boolean
  ): WorkflowTreeKey = when {
    hint.section != null -> {
      // Every key created by this runner instance gets the same scope name.
      val serviceScopeName = System.identityHashCode(this).toString()
      val outerScreenKey = screen.screenKey()
      WorkflowSectionKey(
          runnerServiceName = serviceName,
          runnerId = serviceScopeName,
          parent = parent,
          snapshot = snapshot,
          props = props,
          hint = hint,
          isPersistent = isPersistent,
          layerRendering = screen
      )
    }

    else -> {
      layer.toTreeKey(
          serviceName = serviceName,
          id = System.identityHashCode(this).toString(),
          parent = parent,
          snapshot = snapshot,
          props = props,
          hint = hint,
          screen = screen,
          environment = viewEnvironment,
          isPersistent = isPersistent
      )
    }
  }

  /**
   * Handles each output of the underlying workflow: drops a breadcrumb and,
   * if [cancelAfterOneResult] is set, drops the [Workflow].
   */
  private fun onResult(result: OutputT) {
    Breadcrumb.drop("WORKFLOW_RUNNER OUTPUT", mapOf("serviceName" to serviceName, "value" to "$result"))
    if (cancelAfterOneResult) {
      // This runs inside the results stream's doOnNext, so the host is dropped while its first
      // output is being delivered. Switching to the sentinel stops any later output of that host
      // from being forwarded.
      dropSpentWorkflow("cancelAfterOneResult")
    }
  }

  private fun dropSpentWorkflow(reason: String) {
    Breadcrumb.drop("WORKFLOW_RUNNER DROPPED", mapOf("serviceName" to serviceName, "reason" to reason))
    // The relay holds a value from creation, so this is the sentinel or a live host.
    val oldWorkflowHost = workflowHosts.value!!
    oldWorkflowHost.cancel()
    workflowHosts.accept(NoWorkflowSentinel)
  }

  protected fun workflowPropsRenderingsSnapshots(): Observable<PropsRenderingSnapshot<PropsT, RenderingT>> =
    workflowHosts.switchMapRunning { workflowHost ->
      workflowHost.renderingsAndSnapshots.map { (rendering, snapshot) ->
        PropsRenderingSnapshot(rendering.props, rendering.wrappedRendering, snapshot)
      }
    }

  private fun workflowLayerings(): Observable<PropsRenderingSnapshot<PropsT, Map<PosLayering, LayerRendering>>> {
    return workflowPropsRenderingsSnapshots().map { renderingsToLayeredRenderings(it) }
  }

  /**
   * Renderings that lack this key's layer are skipped, so the stream never yields a missing layer.
   */
  fun screensFromSameLayerAs(key: WorkflowTreeKey): Observable<LayerRendering> {
    // Emit the renderings associated with this treeKey's layer.
    val layer = key.toLayer
    return workflowLayerings()
        .filter { it.rendering.containsKey(layer) }
        .map { it.rendering.getValue(layer) }
  }

  /** Switches to [transform] of each running host; the sentinel yields nothing. */
  private fun <P, O, R, T> Observable<RxWorkflow1Host<O, RenderedPropsWorkflow.PropsAndRendering<P, O, R>>>.switchMapRunning(
    transform: (RxWorkflow1Host<O, RenderedPropsWorkflow.PropsAndRendering<P, O, R>>) -> Observable<out T>
  ): Observable<T> = switchMap<T> { workflowHost ->
    if (workflowHost == NoWorkflowSentinel) Observable.empty() else transform(workflowHost)
  }

  /**
   * Starts this [Workflow] with a [Flow] of props and a savedState snapshot.
   */
  private fun startWorkflow(
    workflowProps: Flow<PropsT>,
    startSnapshot: TreeSnapshot? = null
  ) {

    logcat {
      "waiting for props ($serviceName) -- you remembered to provide that, right?…"
    }

    // When no screen log name is set, the service name is used instead.
    val screenLogName = screenLogName ?: serviceName
    val wfRunnerProps = RenderedPropsWorkflow(workflow1)
    val workflowRunner = runAsRx(
        screenLogName,
        workflowProps,
        wfRunnerProps,
        startSnapshot,
        workflowRuntimeConfig,
        dependencies,
    )

    // Subscribers using switchMapRunning move to this new host and stop listening to the previous
    // one.
    workflowHosts.accept(workflowRunner)
  }

  /** Convert a workflow's rendering and [TreeSnapshot] into a [PropsRenderingSnapshot]  */
  internal fun renderingsToLayeredRenderings(
    renderingSnapshot: PropsRenderingSnapshot<PropsT, RenderingT>
  ): PropsRenderingSnapshot<PropsT, Map<PosLayering, LayerRendering>> = PropsRenderingSnapshot(
      props = renderingSnapshot.props,
      rendering = renderingToLayering(
          renderingSnapshot.rendering
      ) ?: PosLayering.wait(),
      snapshot = renderingSnapshot.snapshot
  )

  data class PropsRenderingSnapshot<out P, out R>(
    val props: P,
    val rendering: R,
    val snapshot: TreeSnapshot
  )

  companion object {
    /** Placeholder host used while no workflow is running  */
    val NoWorkflowSentinel: RxWorkflow1Host<Nothing, Nothing> =
      object : RxWorkflow1Host<Nothing, Nothing> by stub<RxWorkflow1Host<Nothing, Nothing>>() {
        // This gives the sentinel a readable name in logs and breadcrumbs.
        override fun toString() = "NoWorkflowSentinel"
      }
  }
}
