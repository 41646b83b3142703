package com.squareup.container.inversion

import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.squareup.composeconfigprovider.ComposeConfigOverride
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.DebouncedNavigationLogger
import com.squareup.container.orientation.Orientation
import com.squareup.container.orientation.OrientationLockDefaults
import com.squareup.container.orientation.OrientationLockWrapper
import com.squareup.container.orientation.ScreenSizeKey
import com.squareup.container.unwrapThroughScreenLogContainer
import com.squareup.development.drawer.ContentViewInitializer
import com.squareup.mortar.android.getScope
import com.squareup.pos.backhandler.JetpackBackHandlerAdapter
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.util.Device
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow.pos.ui.setBackHandlerDispatcherForChildren
import com.squareup.workflow.strictmode.StrictModeScreenWrapper
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.withEnvironment
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * A utility class for host activities that wish to host a [Workflow]'s UI, to call from their
 * `onCreate` methods. Instances are constructed using [Factory].
 *
 * This class is responsible for:
 *
 *  * Setting the content view.
 *  * Ensuring the workflow's state survives configuration changes, and lives for as long as the
 *   activity does.
 *  * Adding a [JetpackBackHandlerAdapter] to the activity that forwards to the workflow-provided
 *   back handler.
 */
public class RootUiWorkflowRunner<PropsT> internal constructor(
  workflow: Workflow<PropsT, Exit, Screen>,
  props: StateFlow<PropsT>,
  private val dialogHelpers: PosDialogHelpers,
  containerBackgrounds: ContainerBackgroundsProvider,
  device: Device,
  private val dependencies: WorkflowRuntimeDependencies,
  private val customInnerOnBackPressedCallback: OnBackPressedCallback? = null,
  private val orientationLockDefaults: OrientationLockDefaults,
  workflowRuntimeConfig: Set<RuntimeConfigOptions>,
  private val isComposeOverlaysEnabled: Boolean,
  private var insetHandler: InsetHandler?,
  private val strictModeScreenWrapper: StrictModeScreenWrapper,
  private val contentViewInitializer: ContentViewInitializer,
  private val composeConfigOverride: ComposeConfigOverride
) {
  private val workflow: Workflow<PropsT, Exit, Screen> = workflow
  private val props: StateFlow<PropsT> = props
  private val workflowRuntimeConfig: Set<RuntimeConfigOptions> = workflowRuntimeConfig

  /**
   * The environment is built once per runner and shared by every rendering. Only the
   * DynamicInsetHandler entry differs per call.
   */
  private val env =
    (if (isComposeOverlaysEnabled) MarketOverlayPosViewEnvironment else PosViewEnvironment)
      .plus(ContainerBackgroundsProvider to containerBackgrounds)
      .plus(ScreenSizeKey to device.screenSize.value)
      .plus(PosDialogHelpers to dialogHelpers)
      .plus(OrientationLockDefaults to orientationLockDefaults)
      .plus(composeConfigOverride.viewEnvironment())

  /**
   * Runs the workflow represented by this instance. This method:
   *
   * -   Starts the workflow if it has not yet been started, or returns the running workflow if it
   *     is already running for this activity.
   * -   Finishes the host activity when the workflow requests teardown.
   * -   Sets the root UI of the activity to be the rendering of the workflow, wrapped in any
   *     [StrictModeScreenWrapper]
   * -   Adds a [JetpackBackHandlerAdapter].
   *
   * @param [useMortarScopeForWorkflowRuntime] Whether the workflow runtime should run in the
   * activity's Mortar scope. When true, the content view is reset and this runner is torn down
   * once that workflow scope is destroyed.
   * @param [cleanUp] An optional callback, invoked once when this runner is torn down.
   */
  public fun setActivityContentView(
    activity: ComponentActivity,
    useMortarScopeForWorkflowRuntime: Boolean = false,
    cleanUp: () -> Unit = {}
  ) {
    // The soft input mode is read at the start of the call, before this method configures the
    // window, so it reflects the window's default.
    val isAppDefaultAdjustPan = activity.window.attributes.softInputMode ==
      SOFT_INPUT_ADJUST_PAN
    // The view model outlives configuration changes, so a recreated activity reattaches to the
    // running workflow instead of starting a new one.
    val workflowViewModel: WorkflowViewModel by activity.viewModels()
    // If compose overlays are enabled and the window defaults to SOFT_INPUT_ADJUST_PAN,
    // initialize an inset handler for the compose viewEnvironment.
    val overlayInsetHandler: DynamicInsetHandler? =
      if (isComposeOverlaysEnabled && isAppDefaultAdjustPan) {
        createDynamicInsetHandler(activity.window, activity.getWorkflowContentView())
      } else {
        null
      }

    val renderings = workflowViewModel.ensureWorkflowAndProvideRenderings(
      workflow = workflow,
      props = props,
      dependencies = dependencies,
      runtimeConfigOptions = workflowRuntimeConfig,
      mortarScope = if (useMortarScopeForWorkflowRuntime) activity.getScope() else null
    ).map { rootScreen ->
      // Ensure we always have a DynamicInsetHandler.
      val finalEnv = overlayInsetHandler?.let {
        env.plus(
          DynamicInsetHandler to overlayInsetHandler
        )
      } ?: env.plus(
        DynamicInsetHandler to DynamicInsetHandler.EMPTY
      )

      contentViewInitializer.wrapActivityContentScreen(
        strictModeScreenWrapper.maybeWrapScreen(
          // Always wrap the root screen to support the orientation lock option.
          screen = OrientationLockWrapper(rootScreen).withEnvironment(finalEnv),
          lifecycle = activity.lifecycle
        )
      )
    }
    // Finishing the activity is tied to the workflow's teardown request. The job is cancelled in
    // onDestroy, so a destroyed activity is not finished again.
    val waitForWorkflowTeardownRequestJob = activity.lifecycleScope.launch {
      workflowViewModel.waitForWorkflowTeardownRequest()
      activity.finish()
    }

    // New content view.
    val workflowLayout = activity.getWorkflowContentView()

    dialogHelpers.accessibilityScrubberSetup.takeView(workflowLayout)

    val navLogger = DebouncedNavigationLogger()
    // The job that collects renderings into the layout is kept so it can be cancelled on destroy.
    val workflowLayoutTakeJob = workflowLayout.take(
      lifecycle = activity.lifecycle,
      renderings = renderings.onEach { screen ->
        // Log all workflow renderings.
        workflowViewModel.actionLoggerOrNull?.apply {
          noteUiUpdate(
            "${Compatible.keyFor(screen)} / ${Compatible.keyFor(screen.unwrapThroughScreenLogContainer())}"
          )
        }
        // Every rendering is passed to the debounced logger, which decides what gets logged.
        navLogger.onNavigate(screen)
      },
      collectionContext = dependencies.context
    )

    // Wire up back pressed callback.
    val dispatcher = RealPosBackHandlerDispatcher().apply {
      // Give the dispatcher a readable name.
      setName {
        "${RootUiWorkflowRunner::class.simpleName!!}-PosBackHandlerDispatcher"
      }
    }
    // Back handlers registered by child views route into this dispatcher, which the Jetpack
    // adapter below forwards to.
    workflowLayout.setBackHandlerDispatcherForChildren(dispatcher)

    val androidOnBackDispatcher = activity.onBackPressedDispatcher
    // The custom callback must be added before the adapter. OnBackPressedDispatcher tries the most
    // recently added enabled callback first, so the workflow's back handling gets first chance and
    // this callback is the fallback.
    customInnerOnBackPressedCallback?.let(androidOnBackDispatcher::addCallback)
    val androidOnBackPressedCallback = JetpackBackHandlerAdapter(dispatcher)
    androidOnBackDispatcher.addCallback(androidOnBackPressedCallback)
    // Edge-to-edge window setup only happens with compose overlays. Insets are handled whenever a
    // handler was supplied.
    insetHandler?.apply {
      if (isComposeOverlaysEnabled) {
        activity.window.configureEdgeToEdgeWindow()
      }
      handleInsets()
    }
    val activityOnDestroyObserver = object : DefaultLifecycleObserver {
      var destroyed = false

      override fun onDestroy(owner: LifecycleOwner) {
        // Teardown can arrive twice, once from the activity lifecycle and once from the workflow
        // scope destroyed callback below. This guard makes the second call a no-op, so callbacks
        // are removed and cleanUp runs at most once.
        if (destroyed) {
          return
        }
        destroyed = true
        // Removing the observer stops the lifecycle from calling back again after a teardown
        // started by the workflow scope.
        owner.lifecycle.removeObserver(this)

        // Insets are reset, and the handler reference is dropped, so the runner holds no handler
        // after teardown.
        insetHandler?.resetInsets()
        insetHandler = null
        androidOnBackPressedCallback.remove()
        customInnerOnBackPressedCallback?.remove()
        workflowLayoutTakeJob.cancel()
        waitForWorkflowTeardownRequestJob.cancel()

        // cleanUp runs last, after every callback and job owned by this call has been released.
        cleanUp()
      }
    }
    activity.lifecycle.addObserver(activityOnDestroyObserver)

    if (useMortarScopeForWorkflowRuntime) {
      workflowViewModel.onWorkflowScopeDestroyed = {
        // The content view may already be gone when the workflow scope dies, so a missing view is
        // skipped. Otherwise a blank screen replaces renderings from the destroyed runtime.
        activity.getWorkflowContentViewOrNull()?.show(
          BlankScreen("reset by ${this@RootUiWorkflowRunner::class.simpleName}")
        )
        // Reuses the same teardown path as activity destruction, so both routes release identical
        // resources.
        activityOnDestroyObserver.onDestroy(activity)
      }
    }
  }

  /**
   * Assembles dependencies for [RootUiWorkflowRunner].
   */
  public class Factory @Inject constructor(
    private val dialogHelpers: PosDialogHelpers,
    private val containerBackgrounds: ContainerBackgroundsProvider,
    private val device: Device,
    private val dependencies: WorkflowRuntimeDependencies,
    private val strictModeScreenWrapper: StrictModeScreenWrapper,
    private val contentViewInitializer: ContentViewInitializer,
    private val composeConfigOverride: ComposeConfigOverride
  ) {
    /**
     * @param workflow The root workflow to run.
     * @param props The [StateFlow] that serves as the source of root workflow's props.
     * @param customInnerOnBackPressedCallback An optional [OnBackPressedCallback] to add to the
     * host activity's back dispatcher, added before the workflow-provided back handler callback.
     * @param workflowRuntimeConfig The configurations for the workflow.
     * @param orientationLockDefaults The default orientation lock settings when no others are
     * specified in the tree.
     * @param isComposeOverlaysEnabled A flag toggling if compose overlays and related work are used.
     * @param insetHandler A small abstraction around managing the view environment inset related
     * work.
     */
    public fun <PropsT> create(
      workflow: Workflow<PropsT, Exit, Screen>,
      props: StateFlow<PropsT>,
      customInnerOnBackPressedCallback: OnBackPressedCallback? = null,
      workflowRuntimeConfig: Set<RuntimeConfigOptions> = defaultRuntimeConfig,
      orientationLockDefaults: OrientationLockDefaults = OrientationLockDefaults(
        screenDefault = Orientation.UNLOCKED,
        tabletScreenDefault = Orientation.UNLOCKED
      ),
      isComposeOverlaysEnabled: Boolean = false,
      insetHandler: InsetHandler? = null
    ): RootUiWorkflowRunner<PropsT> {
      return RootUiWorkflowRunner(
        workflow = workflow,
        props = props,
        dialogHelpers = dialogHelpers,
        containerBackgrounds = containerBackgrounds,
        device = device,
        dependencies = dependencies,
        customInnerOnBackPressedCallback = customInnerOnBackPressedCallback,
        orientationLockDefaults = orientationLockDefaults,
        workflowRuntimeConfig = workflowRuntimeConfig,
        isComposeOverlaysEnabled = isComposeOverlaysEnabled,
        insetHandler = insetHandler,
        strictModeScreenWrapper = strictModeScreenWrapper,
        contentViewInitializer = contentViewInitializer,
        composeConfigOverride = composeConfigOverride
      )
    }

    /**
     * The getter builds a new set on each access.
     */
    public val defaultRuntimeConfig: Set<RuntimeConfigOptions>
      get() = setOf(
        RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES
      )
  }
}
