/*
 * Intercepts a workflow runtime to follow its render passes and the actions that cause them,
 * writing log lines that are flushed as one breadcrumb per main thread message and wrapping each
 * step in system trace sections and tracer spans. Root creation, root props changes and each
 * queued action set renderIncomingCause; onRenderAndSnapshot moves it into currentRenderCause for
 * the pass and clears it afterwards, while a cascade skipped under the short circuit option clears
 * it instead. Sessions are named on start and forgotten when their job completes, so name lookups
 * only work between those points. Trigger sections opened by a cause are closed either by the
 * render pass that follows or by the skipped cascade.
 */
package com.squareup.container

import androidx.collection.mutableLongObjectMapOf
import com.squareup.navigation.log.GlobalWorkflowRenderPassCounter
import com.squareup.navigation.log.GlobalWorkflowRenderPassCounter.RenderCause
import com.squareup.navigation.log.GlobalWorkflowRenderPassCounter.RenderPass
import com.squareup.navigation.log.WorkflowRenderPassTracker
import com.squareup.thread.CoroutineTrace
import com.squareup.util.Strings
import com.squareup.workflow1.ActionApplied
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import com.squareup.workflow1.applyTo
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import papa.SafeTrace

/**
 * Logs applied actions and render passes of a workflow runtime as breadcrumbs, and traces them
 * with system tracing and the [WorkflowOpenTracingTracer].
 */
public class ActionLogger(
  internal val runnerName: String,
  private val tracer: WorkflowOpenTracingTracer,
  internal val renderPassTracker: WorkflowRenderPassTracker,
  private val actionBreadcrumbLogger: ActionBreadcrumbLogger,
  private val oncePerMessageExecutor: OncePerMessageExecutor
) : WorkflowInterceptor {

  /**
   * Async trace section name paired with the cookie it was begun with, so the same pair can end it
   * when the session stops.
   */
  internal data class NameAndCookie(val name: String, val cookie: Int)

  /**
   * Counters and per-session names used only when system tracing is available; an instance exists
   * only if SafeTrace reported traceable at construction.
   */
  internal class SystemTraceState {
    /**
     * Numbers the RENDER sections of render passes; reset to zero whenever no capture is running,
     * so the first pass in a capture is RENDER1.
     */
    var renderPassCount = 0
    /**
     * Numbers the sections opened by whatever triggers a render (CREATE_RENDER, PROPS_RENDER,
     * MAYBE_RENDER); reset together with the render pass count.
     */
    var renderPassTriggerCount = 0
    /**
     * Open async section per live session id; entries are added on session start and removed, then
     * ended, on stop.
     */
    val workflowAsyncSections = mutableLongObjectMapOf<NameAndCookie>()

    /**
     * To save performance we only pay for short names in system tracing.
     */
    val workflowShortNamesById = mutableLongObjectMapOf<String>()
  }

  /**
   * Stays the same for the life of this logger once decided at construction; it says nothing about
   * whether a capture is running now.
   */
  internal val isSystemTraceable: Boolean get() = systemTraceState != null
  /**
   * Decided once: if tracing is unavailable here, every system trace branch below is skipped for
   * this instance.
   */
  private val systemTraceState = if (SafeTrace.isTraceable) SystemTraceState() else null

  /**
   * Is the state machine currently inside a render pass?
   */
  private val rendering: Boolean get() = currentRenderCause != null

  /**
   * Needs both the state to exist and a capture to be running at the moment of the call; callers
   * read it once before beginSection and reuse that value in finally, so begin and end stay paired
   * even if a capture starts or stops in between.
   */
  internal val isCurrentlySystemTracing: Boolean get() =
    systemTraceState != null && SafeTrace.isCurrentlyTracing()

  /**
   * Queues a note that is flushed with the next breadcrumb along with the action and render lines.
   */
  public fun noteUiUpdate(note: String) {
    actionLines.add(UiUpdateLogLine(Strings.stripSquarePackage(note)))
  }

  /**
   * Entry point for each session; the name registration in onWorkflowStarted must happen before
   * any other callback for the session looks up its trace name.
   */
  override fun onSessionStarted(
    workflowScope: CoroutineScope,
    session: WorkflowSession
  ) {
    onWorkflowStarted(workflowScope, session)
    // The scope must carry a Job; otherwise the non-null assertion throws here.
    val job = workflowScope.coroutineContext[Job]!!
    // Runs on normal completion, failure or cancellation alike, so the session's name and open
    // async section are released with its job.
    job.invokeOnCompletion { onWorkflowStopped(session.sessionId) }
  }

  /**
   * Registers the session's log name, opens its async trace section, and for a root session
   * records the runtime config and marks root creation as the cause of the first render pass.
   */
  private fun onWorkflowStarted(
    workflowScope: CoroutineScope,
    session: WorkflowSession
  ) {
    val sessionId = session.sessionId
    val sessionIdentifierName = session.identifier.toLoggingName()
    // Long render keys are cut to MAX_KEY_LENGTH characters before they go into names.
    val renderKey = Strings.ellipsizeEnd(session.renderKey, MAX_KEY_LENGTH)

    // For identifier name Foo and render key abc this gives Foo(abc); with an empty key it is just
    // Foo.
    val localName = when {
      Strings.isEmpty(renderKey) -> sessionIdentifierName
      else -> "$sessionIdentifierName($renderKey)"
    }

    workflowLogNameBySessionId[sessionId] = localName
    // A session without a parent is the runtime's root; only roots trigger a render pass on
    // creation.
    val isRoot = session.parent == null

    systemTraceState?.also { systemTraceState ->
      // The WKF names are placed on the async trace markers to help understand
      // the relationship between one async trace marker and another.
      val shortName = "WKF${session.sessionId} ${sessionIdentifierName}"
      // The parent's trace name is looked up by its session id, which requires the parent to have
      // been registered first.
      val traceMarkerName = "WKF${session.sessionId} ${localName}" +
        session.parent?.let { " parent:${it.getTraceName()}" }.orEmpty()

      // Int multiplication wraps instead of throwing, so any runner name and truncated session id
      // give a usable cookie.
      val cookie = runnerName.hashCode() * sessionId.toInt() // Cookie just needs to be in 32 bits
      // Keep track of any custom section names to logs during the completion/cancellation.
      // Opposite order here relative to stopping
      systemTraceState.workflowAsyncSections[sessionId] = NameAndCookie(traceMarkerName, cookie)
      systemTraceState.workflowShortNamesById[sessionId] = shortName
      SafeTrace.beginAsyncSection(traceMarkerName, cookie)

      // Root creation opens a trigger section that stays open until the first render pass ends it
      // in onRenderAndSnapshot.
      if (isRoot) {
        // The reset comes before the increment, so a root created while no capture runs is
        // numbered CREATE_RENDER1.
        resetTraceCountsIfNotTracing(systemTraceState)
        systemTraceState.renderPassTriggerCount += 1
        SafeTrace.beginSection("CREATE_RENDER" +
            "${systemTraceState.renderPassTriggerCount}, Runner:$runnerName")
        // These log entries sit inside the trigger section and state whether the render was
        // skipped and why it happens.
        infoSection("SUM: Skipped:N")
        infoSection("CAUSE: RootWFCreated:W($sessionIdentifierName)")
      }
    }

    if (isRoot) {
      // Captured per root; the short circuit flag and config string are read by later actions and
      // breadcrumbs, and reading them before any root has started throws because the property is
      // lateinit.
      configSnapshot = ConfigSnapshot(session.runtimeConfig)

      // Mark a render pass from root creation
      if (renderIncomingCause != null) {
        // A pending cause at root creation means an earlier trigger was never consumed; this is
        // treated as a broken state and thrown.
        error(
          "Workflow runtime for $runnerName already has incoming render on creation triggered by " +
            renderIncomingCause
        )
      }
      // Consumed by the first onRenderAndSnapshot, which expects exactly one pending cause.
      renderIncomingCause = RenderCause.RootCreation(runnerName, localName)

      // Call tracer
      tracer.onRootWorkflowSessionStarted(workflowScope)
    } else {
      // Child sessions are expected to be created only while a parent renders, so outside a render
      // pass this throws.
      if (!rendering) {
        error(
          "Non root workflow $sessionIdentifierName in $runnerName first created outside " +
            "of a rendering. This should not be possible."
        )
      }
    }
  }

  /**
   * Undoes onWorkflowStarted; after this, getTraceName for the session id throws.
   */
  private fun onWorkflowStopped(sessionId: Long) {
    workflowLogNameBySessionId.remove(sessionId)

    systemTraceState?.also { systemTraceState ->
      systemTraceState.workflowShortNamesById.remove(sessionId)
      // Only ends an async section if one was recorded, so a stop without a matching start ends
      // nothing.
      systemTraceState.workflowAsyncSections.remove(sessionId)?.also { (name, cookie) ->
        SafeTrace.endAsyncSection(name, cookie)
      }
    }
  }

  /**
   * Log lines gathered between breadcrumbs; cleared only after they have been handed to the
   * breadcrumb logger.
   */
  internal val actionLines = mutableListOf<EventLogLine>()

  /**
   * If rendering will be the outcome of the queued up action this is set.
   */
  internal var renderIncomingCause: RenderCause? = null

  /**
   * Name of the workflow whose worker output is being applied, until the cascade it starts
   * sets the render cause.
   */
  private var workerIncomingName: String? = null

  /**
   * The cause of the last render pass, or of the last skipped one.
   */
  private var previousRenderCause: RenderCause? = null

  /**
   * The cause of the current render pass. Null outside a render pass.
   */
  internal var currentRenderCause: RenderCause? = null

  /**
   * Session id to log name; the source for getTraceName and for the parent part of trace marker
   * names.
   */
  private val workflowLogNameBySessionId = mutableLongObjectMapOf<String>()

  /**
   * Root props last seen; onRenderAndSnapshot compares against it by reference to tell a props
   * change from a render caused by something else.
   */
  private var lastRootProps: Any? = null

  /**
   * Whether any action of the current action cascade changed state.
   */
  private var currentActionCascadeChangedState: Boolean = false

  /**
   * Snapshot of the runtime config taken when the root session starts.
   */
  public class ConfigSnapshot(
    config: Set<RuntimeConfigOptions>
  ) {
    /**
     * True when the runtime renders only on state change; combined with the cascade's state change
     * flag it decides whether a cascade skips rendering.
     */
    val shortCircuitConfig = config.contains(RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES)
    val configAsString: String = config.toString()
  }

  private lateinit var configSnapshot: ConfigSnapshot

  /**
   * Wraps initial state creation in a system trace section and, when the tracer is enabled, a
   * tracer span tagged with the current render cause.
   */
  override fun <P, S> onInitialState(
    props: P,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope,
    proceed: (P, Snapshot?, CoroutineScope) -> S,
    session: WorkflowSession
  ): S {
    // Remember the root props to detect root props changes later
    if (session.parent == null) {
      // Recording the first root props here lets the first onRenderAndSnapshot with the same
      // instance be read as the root creation render rather than a props change.
      lastRootProps = props
    }
    val workflowName = session.getTraceName()

    // Read once so the begin and end of the section stay paired.
    val systemTrace = isCurrentlySystemTracing
    if (systemTrace) {
      SafeTrace.beginSection("InitialState $workflowName")
    }
    try {
      // With the tracer disabled the step runs directly, with no span at all.
      return if (!tracer.enabled) {
        proceed(props, snapshot, workflowScope)
      } else {
        // Outside a render pass the cause is null, and its toString() yields the string null as
        // the tag.
        tracer.slowTrace("onInitialState", workflowName, currentRenderCause.toString()) {
          proceed(props, snapshot, workflowScope)
        }
      }
    } finally {
      if (systemTrace) {
        SafeTrace.endSection()
      }
    }
  }

  /**
   * Same tracing wrapper as onInitialState, applied to a props update of an existing session.
   */
  override fun <P, S> onPropsChanged(
    old: P,
    new: P,
    state: S,
    proceed: (P, P, S) -> S,
    session: WorkflowSession
  ): S {
    val workflowName = session.getTraceName()

    val systemTrace = isCurrentlySystemTracing
    if (systemTrace) {
      SafeTrace.beginSection("PropsChanged $workflowName")
    }
    try {
      return if (!tracer.enabled) {
        proceed(old, new, state)
      } else {
        tracer.slowTrace("onPropsChanged", workflowName, currentRenderCause.toString()) {
          proceed(old, new, state)
        }
      }
    } finally {
      if (systemTrace) {
        SafeTrace.endSection()
      }
    }
  }

  /**
   * Starts, runs and closes one render pass: it settles the cause, consumes it, runs the render,
   * then records duration, log lines and the breadcrumb.
   */
  override fun <P, R> onRenderAndSnapshot(
    renderProps: P,
    proceed: (P) -> RenderingAndSnapshot<R>,
    session: WorkflowSession
  ): RenderingAndSnapshot<R> {
    // A root props change is detected by a reference check against the last root props
    val systemTraceState = systemTraceState
    val workflowName = session.getTraceName()
    // Reference inequality, so an equal but new props object also counts as a change. Example:
    // after creation with props p, rendering with p again uses the pending RootCreation cause,
    // while rendering with a copy of p sets RootPropsChanged.
    if (renderProps !== lastRootProps) {
      // A props change while another cause is already pending would be two triggers for one pass,
      // which is thrown.
      if (renderIncomingCause != null) {
        error(
          "$runnerName onRenderAndSnapshot() triggered by changing props, should not already have render incoming " +
            "$renderIncomingCause"
        )
      }
      lastRootProps = renderProps
      renderIncomingCause = RenderCause.RootPropsChanged

      // Opens the props trigger section; like the creation section it is ended after this pass's
      // proceed returns.
      systemTraceState?.also {
        it.renderPassTriggerCount += 1
        SafeTrace.beginSection(
          "PROPS_RENDER${it.renderPassTriggerCount}, " +
            "Runner:$runnerName"
        )
        infoSection("SUM: Skipped:N")
        infoSection("CAUSE: RootWFProps:$workflowName")
      }
    } else {
      // Without a props change something else, such as a queued action, must have set the cause;
      // otherwise this throws.
      if (renderIncomingCause == null) {
        error(
          "$runnerName onRenderAndSnapshot() even though renderIncomingCause" +
            " null. previousRenderCause=$previousRenderCause, rendering=$rendering"
        )
      }
    }
    // Render passes do not nest; a second pass while one is running throws.
    if (rendering) {
      error(
        "$runnerName onRenderAndSnapshot() even though rendering already true. " +
          "renderIncomingCause=$renderIncomingCause"
      )
    }
    // Non-null by the checks above: either just set for a props change or verified as pending.
    val local = renderIncomingCause!!
    // The pending cause moves into the current pass and is cleared, so the next queued action
    // finds no pending cause.
    previousRenderCause = local
    currentRenderCause = local
    renderIncomingCause = null
    // A worker name still waiting for its cascade is forgotten once a render starts.
    workerIncomingName = null

    systemTraceState?.also { systemTraceState ->
      resetTraceCountsIfNotTracing(systemTraceState)
    }
    // Duration is measured from here, so it covers tracer overhead and the proceed call but not
    // the cause checks above.
    val start = System.nanoTime()
    val systemTrace = isCurrentlySystemTracing
    if (systemTrace) {
      // Non-null because isCurrentlySystemTracing requires the state to exist.
      val st = systemTraceState!!
      st.renderPassCount++
      SafeTrace.beginSection("RENDER${st.renderPassCount} $runnerName")
    }
    try {
      return if (!tracer.enabled) {
        // While proceed renders the tree, onRender sees rendering as true.
        val rendered = proceed(renderProps)
        // Cleared right after proceed and before the checks, so the pass counts as finished even
        // if a check then throws.
        currentRenderCause = null

        // A cause set during proceed means an action was applied mid-render, which is thrown.
        if (renderIncomingCause != null) {
          error(
            "No render should become incoming from a render pass running. " +
              "renderIncomingCause=$renderIncomingCause"
          )
        }

        // Marks the render in the log between the actions that led to it and later ones.
        actionLines += RenderLogLine
        val end = System.nanoTime()
        val renderPassDurationUptimeNanos = end - start
        val renderPassWorkflowTrackerData = RenderPass(
          runnerName,
          local,
          renderPassDurationUptimeNanos.toDuration(DurationUnit.NANOSECONDS)
        )
        // Example: start at 1,000,000 ns and end at 3,500,000 ns record a pass of 2.5 ms.
        renderPassTracker.recordRenderPass(renderPassWorkflowTrackerData)

        // Schedules the flush; repeated calls during the same main thread message produce one
        // breadcrumb.
        logBreadcrumbsOnCurrentMainThreadMessageFinished()
        // Gated on the state existing rather than on a running capture, matching how the trigger
        // sections are opened.
        if (systemTraceState != null) {
          // Ends the section opened by whatever triggered this render pass
          SafeTrace.endSection()
        }
        rendered
      } else {
        // Same steps as the branch above, run inside a tracer span.
        tracer.slowTrace("onRenderAndSnapshot", workflowName, currentRenderCause.toString()) {
          val rendered = proceed(renderProps)
          currentRenderCause = null

          if (renderIncomingCause != null) {
            error(
              "No render should become incoming from a render pass running. " +
                "renderIncomingCause=$renderIncomingCause"
            )
          }

          actionLines += RenderLogLine
          val end = System.nanoTime()
          val renderPassDurationUptimeNanos = end - start
          val renderPassWorkflowTrackerData = RenderPass(
            runnerName,
            local,
            renderPassDurationUptimeNanos.toDuration(DurationUnit.NANOSECONDS)
          )
          renderPassTracker.recordRenderPass(renderPassWorkflowTrackerData)

          logBreadcrumbsOnCurrentMainThreadMessageFinished()
          if (systemTraceState != null) {
            // Ends the section opened by whatever triggered this render pass
            SafeTrace.endSection()
          }
          rendered
        }
      }
    } finally {
      // Closes the RENDER section opened above, also when proceed or a check throws.
      if (systemTrace) {
        SafeTrace.endSection()
      }
    }
  }

  /**
   * Logs the collected action lines as one breadcrumb once the current main thread message has
   * finished, however often this is called during that message.
   */
  internal fun logBreadcrumbsOnCurrentMainThreadMessageFinished() {
    // actionLines is read when the message finishes, so lines added later in the same message are
    // included.
    oncePerMessageExecutor.onCurrentMainThreadMessageFinishedOnce {
      val systemTrace = isCurrentlySystemTracing
      if (systemTrace) {
        SafeTrace.beginSection("Drop ActionLogger breadcrumb")
      }
      try {
        // The config string comes from the lateinit snapshot, so a flush before any root started
        // would throw.
        actionBreadcrumbLogger.logActionBreadcrumb(configSnapshot.configAsString, actionLines)
        // Cleared only after logging returns; if logging throws, the lines are kept for the next
        // flush.
        actionLines.clear()
      } finally {
        if (systemTrace) {
          SafeTrace.endSection()
        }
      }
    }
  }

  /**
   * Counters restart between captures so numbers in a trace begin at 1; while a capture runs they
   * keep increasing.
   */
  private fun resetTraceCountsIfNotTracing(systemTraceState: SystemTraceState) {
    if (!SafeTrace.isCurrentlyTracing()) {
      // Restart the numbering whenever no trace is being captured
      systemTraceState.renderPassCount = 0
      systemTraceState.renderPassTriggerCount = 0

      // These live in the companion object, so the reset changes numbering for every ActionLogger
      // instance, not only this one.
      actionIndex = 0
      effectIndex = 0
      // The global coroutine trace id counter restarts at the same moment.
      CoroutineTrace.Key.resetGlobalIdCounter()
    }
  }

  /**
   * Traces one workflow's render and hands the runtime a context interceptor bound to that
   * session's name and root flag, through which sent actions, side effects and child renders are
   * wrapped.
   */
  override fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (
      P,
      S,
      RenderContextInterceptor<P, S, O>?
    ) -> R,
    session: WorkflowSession
  ): R {
    // Render calls are only expected inside the pass started by onRenderAndSnapshot.
    if (!rendering) {
      error("$runnerName should be rendering")
    }
    val workflowName = session.getTraceName()

    val systemTrace = isCurrentlySystemTracing
    if (systemTrace) {
      SafeTrace.beginSection("Render $workflowName")
    }
    try {
      return if (!tracer.enabled) {
        // A fresh interceptor per render call, so actions sent from this rendering carry this
        // workflow's name and root flag.
        proceed(
          renderProps,
          renderState,
          TracingRenderContextInterceptor(session.parent == null, workflowName)
        )
      } else {
        tracer.slowTrace(
          "onRender",
          workflowName,
          currentRenderCause.toString()
        ) {
          proceed(
            renderProps,
            renderState,
            TracingRenderContextInterceptor(session.parent == null, workflowName)
          )
        }
      }
    } finally {
      if (systemTrace) {
        SafeTrace.endSection()
      }
    }
  }

  /**
   * Only the root snapshot is traced; child sessions pass straight through.
   */
  override fun onSnapshotStateWithChildren(
    proceed: () -> TreeSnapshot,
    session: WorkflowSession
  ): TreeSnapshot {
    if (session.parent != null) {
      return proceed()
    }
    // The name is looked up after the root check, so children never need a registered name here.
    val workflowName = session.getTraceName()

    val systemTrace = isCurrentlySystemTracing
    if (systemTrace) {
      SafeTrace.beginSection("Snapshot $runnerName")
    }
    try {
      return if (!tracer.enabled) {
        proceed()
      } else {
        tracer.slowTrace(
          "onSnapshotStateWithChildren",
          workflowName,
          currentRenderCause.toString()
        ) {
          proceed()
        }
      }
    } finally {
      if (systemTrace) {
        SafeTrace.endSection()
      }
    }
  }

  /**
   * Records a standalone log entry in the trace rather than an open section.
   */
  private fun infoSection(info: String) {
    SafeTrace.logSection(info)
  }

  /**
   * Throws for a session that has not started or has already stopped; long names are cut to
   * MAX_TRACE_NAME_LENGTH characters.
   */
  private fun WorkflowSession.getTraceName(): String {
    val name = workflowLogNameBySessionId[sessionId]
      ?: throw IllegalArgumentException("Workflow name not found for $sessionId")
    return Strings.ellipsizeEnd(name, MAX_TRACE_NAME_LENGTH)
  }

  private inline fun <T> traceInlinedOpenTelemetry(
    operationName: String,
    workflowName: String,
    crossinline block: () -> T
  ): T = if (!tracer.enabled) {
    block()
  } else {
    tracer.slowTrace(
      operationName,
      workflowName,
      currentRenderCause.toString()
    ) {
      block()
    }
  }

  private inline fun <T> traceInlinedSystem(
    crossinline systemTraceLabel: () -> String,
    crossinline block: () -> T
  ): T {
    val systemTrace = isCurrentlySystemTracing
    if (systemTrace) {
      SafeTrace.beginSection(systemTraceLabel())
    }
    try {
      return block()
    } finally {
      if (systemTrace) {
        SafeTrace.endSection()
      }
    }
  }

  private inline fun <T> traceInlinedBoth(
    crossinline systemTraceLabel: () -> String,
    otelOperationName: String,
    workflowName: String,
    crossinline block: () -> T
  ): T {

    val systemTrace = isCurrentlySystemTracing
    if (systemTrace) {
      SafeTrace.beginSection(systemTraceLabel())
    }
    try {
      return traceInlinedOpenTelemetry(otelOperationName, workflowName, block)
    } finally {
      if (systemTrace) {
        SafeTrace.endSection()
      }
    }
  }

  /**
   * Tells apart the two ways an action reaches the runtime: QueuedAction for actions sent from a
   * rendering, CascadeAction for actions a parent builds from a child's output.
   */
  internal interface ActionDetails {

    /**
     * Child output text, kept for the log line.
     */
    data class CascadeAction(val childOutputString: String) : ActionDetails
    /**
     * Label such as ACT3 that ties the applied action to its send section.
     */
    data class QueuedAction(val actionIndex: String) : ActionDetails
  }

  /**
   * Inner class: it reads and writes the enclosing logger's render cause fields, so every action
   * and effect it wraps drives the same state machine.
   */
  internal inner class TracingRenderContextInterceptor<P, S, O>(
    private val isRoot: Boolean,
    internal val workflowName: String
  ) : RenderContextInterceptor<P, S, O> {

    override fun onActionSent(
      action: WorkflowAction<P, S, O>,
      proceed: (WorkflowAction<P, S, O>) -> Unit
    ) {
      // The index is taken with a postfix increment: if the counter is 3, this action is ACT3 and
      // the next is ACT4.
      val actionName = action.toLoggingShortName()
      val myActionIndex = actionIndex++
      val actionIndexLabel = "ACT$myActionIndex"
      // The label is built only when tracing is available; the section below never sees it null,
      // because isCurrentlySystemTracing implies the state exists.
      val traceActionName = when (isSystemTraceable) {
        true -> "$actionIndexLabel A(${actionName.ifBlank { "" }})/W($workflowName)"
        else -> null
      }
      // Wrapping here means that when the runtime later applies the action, the cause bookkeeping
      // in TracingWorkflowAction runs.
      val actionDetails = ActionDetails.QueuedAction(actionIndexLabel)

      val systemTrace = isCurrentlySystemTracing
      if (systemTrace) {
        SafeTrace.beginSection("Send $traceActionName")
      }
      try {
        if (!tracer.enabled) {
          proceed(TracingWorkflowAction(action, actionName, actionDetails))
        } else {
          tracer.slowTrace(
            "onActionSent",
            workflowName,
            currentRenderCause.toString()
          ) {
            proceed(TracingWorkflowAction(action, actionName, actionDetails))
          }
        }
      } finally {
        if (systemTrace) {
          SafeTrace.endSection()
        }
      }
    }

    /**
     * Traces the launch of a side effect and, when tracing is available, gives the running effect
     * its own async section.
     */
    override fun onRunningSideEffect(
      key: String,
      sideEffect: suspend () -> Unit,
      proceed: (String, suspend () -> Unit) -> Unit
    ) {
      val traceActionName = when (isSystemTraceable) {
        true -> {
          // Increments before building the label, so subtracting one names this effect: counter 3
          // gives EFF3 and leaves 4.
          effectIndex++
          "EFF${effectIndex - 1} Key[$key]"
        }
        else -> null
      }

      val systemTrace = isCurrentlySystemTracing
      if (systemTrace) {
        SafeTrace.beginSection("Effect $traceActionName")
      }
      try {
        if (!tracer.enabled) {
          if (isSystemTraceable) {
            // The wrapper replaces the original suspend block; its finally ends the async section
            // even when the effect is cancelled.
            proceed(key) {
              // The running effect gets its own async section
              val cookie = traceActionName.hashCode()
              SafeTrace.beginAsyncSection(traceActionName.toString(), cookie)
              try {
                sideEffect()
              } finally {
                SafeTrace.endAsyncSection(traceActionName.toString(), cookie)
              }
            }
          } else {
            proceed(key, sideEffect)
          }
        } else {
          tracer.slowTrace(
            "onRunningSideEffect",
            workflowName,
            currentRenderCause.toString()
          ) {
            if (isSystemTraceable) {
              proceed(key) {
                // The running effect gets its own async section
                val cookie = traceActionName.hashCode()
                SafeTrace.beginAsyncSection(traceActionName.toString(), cookie)
                try {
                  sideEffect()
                } finally {
                  SafeTrace.endAsyncSection(traceActionName.toString(), cookie)
                }
              }
            } else {
              proceed(key, sideEffect)
            }
          }
        }
      } finally {
        if (systemTrace) {
          SafeTrace.endSection()
        }
      }

    }

    /**
     * Wraps the handler so any action built from the child's output is tagged as a cascade action
     * carrying that output's text.
     */
    override fun <ChildPropsT, ChildOutputT, ChildRenderingT> onRenderChild(
      child: Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
      childProps: ChildPropsT,
      key: String,
      handler: (ChildOutputT) -> WorkflowAction<P, S, O>,
      proceed: (
        Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
        ChildPropsT,
        String,
        (ChildOutputT) -> WorkflowAction<P, S, O>
      ) -> ChildRenderingT
    ): ChildRenderingT = proceed(child, childProps, key) { childOutput ->
      // Actions handling a child output continue the cascade started by the child
      val action = handler(childOutput)
      TracingWorkflowAction(
        action,
        action.toLoggingShortName(),
        ActionDetails.CascadeAction(childOutput.toString())
      )
    }

    /**
     * Delegating action that sets the render cause, opens trace sections and writes log lines
     * around the wrapped action's update.
     */
    internal inner class TracingWorkflowAction(
      delegateAction: WorkflowAction<in P, S, out O>,
      private val actionName: String,
      private val actionDetails: ActionDetails
    ) : WorkflowAction<P, S, O>() {
      internal val delegateAction: WorkflowAction<P, S, O> =
        delegateAction as WorkflowAction<P, S, O>

      /**
       * Passes through, so debugging output shows the wrapped action rather than this wrapper.
       */
      override val debuggingName: String
        get() = delegateAction.debuggingName

      override fun Updater.apply() {
        // Worker output actions are recognized by name; they start a pending worker cascade and
        // are not logged themselves.
        val isWorkerQueuedAction = actionName.contains("EmitWorkerOutputAction")
        // Captured before this action can change it, so the log line of the cascade action that
        // consumes a worker output still names the worker's workflow.
        val workerLogName = workerIncomingName

        // A queued action starts a new cascade and sets the pending render cause; it requires none
        // to be pending.
        if (actionDetails is ActionDetails.QueuedAction) {
          if (isSystemTraceable) {
            val traceTangent = systemTraceState!!
            // Opens a MAYBE_RENDER section that stays open until the cascade skips rendering or
            // the resulting render pass ends it.
            traceTangent.renderPassTriggerCount++

            SafeTrace.beginSection("MAYBE_RENDER${traceTangent.renderPassTriggerCount}: " +
                "${actionDetails.actionIndex}, Runner:$runnerName"
            )
          }
          val newRenderingCause: RenderCause = when {
            isWorkerQueuedAction -> {
              // Remembered so the parent action handling this output can name this workflow as its
              // source.
              workerIncomingName = workflowName
              RenderCause.WaitingForOutput(workflowName)
            }
            else -> RenderCause.Callback(actionName, workflowName)
          }
          if (renderIncomingCause != null) {
            error(
              "Applying action for $runnerName " +
                "should not happen when rendering incoming [$renderIncomingCause], newRenderingCause=$newRenderingCause"
            )
          }
          renderIncomingCause = newRenderingCause
        } else if (actionDetails is ActionDetails.CascadeAction && workerIncomingName != null) {
          // The cascade action after a worker output replaces the WaitingForOutput cause with one
          // naming the action and both workflows, and consumes the pending worker name.
          renderIncomingCause = RenderCause.Action(actionName, workerIncomingName!!, workflowName)
          workerIncomingName = null
        }
        // Kept for the log line, since applying replaces the state.
        val oldState = state

        // Applies the wrapped action to the current props and state, copies the new state into
        // this updater and forwards any output, returning both for the checks below.
        fun proceedApply(): Pair<S, ActionApplied<O>> {
          return if (!tracer.enabled) {
            delegateAction.applyTo(props, state).apply {
              state = first
              // Output is forwarded only when the action produced one, so an action without output
              // emits nothing upward.
              second.output?.let { setOutput(it.value) }
            }
          } else {
            tracer.slowTrace(
              "applyTo",
              workflowName,
              currentRenderCause.toString()
            ) {
              delegateAction.applyTo(props, state).apply {
                state = first
                second.output?.let { setOutput(it.value) }
              }
            }
          }
        }
        val (newState, applied) = if (!isSystemTraceable) {
          proceedApply()
        } else {
          val actionNameOrBlank = actionName.ifBlank { "" }
          val wfqLabelOrActionNameBlank = when {
            // Worker outputs are labeled by workflow name and the key from workerKey rather than
            // by action name.
            isWorkerQueuedAction -> "$workflowName(key=${workerKey(actionNameOrBlank)})"
            else -> actionNameOrBlank
          }
          // The cascade label includes the cause pending at apply time.
          val traceActionName = when (actionDetails) {
            is ActionDetails.CascadeAction ->
              "CascadeApply:$wfqLabelOrActionNameBlank, Cause:$renderIncomingCause"
            else ->
              "QueuedApply:$wfqLabelOrActionNameBlank"
          }
          val systemTrace = isCurrentlySystemTracing
          if (systemTrace) {
            SafeTrace.beginSection(traceActionName)
          }
          try {
            proceedApply()
          } finally {
            if (systemTrace) {
              SafeTrace.endSection()
            }
          }
        }
        // Example: a queued action that changes state sets true; a following cascade action
        // without change keeps it true; the next queued action resets it to its own result.
        currentActionCascadeChangedState = when (actionDetails) {
          // A cascade keeps any state change made earlier in the same cascade
          is ActionDetails.CascadeAction -> {
            currentActionCascadeChangedState || applied.stateChanged
          }
          // A queued action starts a new cascade
          else -> {
            applied.stateChanged
          }
        }
        // The cascade ends at the root or when no output climbs further. Example: with the option
        // on, a queued action with no state change and no output gives true and rendering is
        // skipped; with output at a non-root the decision waits for the parent's cascade action.
        val renderingShortCircuit = when {
          // Without output the cascade ends here
          isRoot || applied.output == null -> {
            configSnapshot.shortCircuitConfig && !currentActionCascadeChangedState
          }
          else -> false
        }
        // Same condition as the short circuit case, so the summary runs once per cascade, at its
        // last action.
        if (isRoot || applied.output == null) {
          sumUpActionCascade(renderingShortCircuit)
        }
        // Worker output actions only set up the cascade; the parent's action carries the log line.
        if (!isWorkerQueuedAction) {
          logOutcome(
            workerLogName,
            actionName,
            actionDetails,
            props,
            oldState,
            newState,
            applied,
            renderingShortCircuit
          )
        }
      }

      /**
       * Closes a cascade: either cancels the pending render and ends its trigger section, or logs
       * why a render follows, then schedules a breadcrumb flush.
       */
      private fun sumUpActionCascade(renderingShortCircuit: Boolean) {
        if (renderingShortCircuit) {
          // The skipped cause becomes the previous cause, which appears in the error message if a
          // render then arrives without a cause.
          previousRenderCause = renderIncomingCause
          renderIncomingCause = null
          if (isSystemTraceable) {
            infoSection("SUM: Skipped:Y, ${"StateChange:"}N")
            infoSection("CAUSE: $previousRenderCause")
            // A skipped cascade has no render pass to end its trigger section, so it is ended
            // here.
            SafeTrace.endSection() // Ends the section opened by the render trigger
          }
        } else {
          if (isSystemTraceable) {
            val configSnapshot = configSnapshot
            infoSection(
              "SUM: Skipped:N, ${"ShortCircuit:"}${
                if (configSnapshot.shortCircuitConfig) "Y" else "N"
              }, ${"StateChange:"}${
                if (currentActionCascadeChangedState) "Y" else "N"
              }, "
            )
            // When no cause is pending, the summary shows Unknown.
            infoSection("CAUSE: ${renderIncomingCause ?: "Unknown"}")
          }
        }
        logBreadcrumbsOnCurrentMainThreadMessageFinished()
      }

      private fun logOutcome(
        workerCause: String?,
        actionName: String,
        actionDetails: ActionDetails,
        props: P,
        oldState: S,
        newState: S,
        applied: ActionApplied<out O>,
        renderingShortCircuit: Boolean
      ) {
        // Order matters: a remembered worker name wins, so the cascade action following a worker
        // output logs as WORKER_OUTPUT, not CASCADE.
        val type = when {
          workerCause != null -> WorkflowLogType.WORKER_OUTPUT
          actionDetails is ActionDetails.QueuedAction -> WorkflowLogType.RENDERING_CALLBACK
          else -> WorkflowLogType.CASCADE
        }
        val childOutputString = if (actionDetails is ActionDetails.CascadeAction) {
          actionDetails.childOutputString
        } else {
          null
        }

        // Unit props are left out of the log line, as they carry nothing.
        actionLines += ActionAppliedLogLine(
          type,
          workerCause?.let {
            "R($it)/W($workflowName)"
          } ?: "W($workflowName)",
          actionName,
          if (props !is Unit) props else null,
          oldState,
          newState,
          applied.output,
          childOutputString
        )
        if (renderingShortCircuit) {
          // Marks in the log that this cascade did not lead to a render.
          actionLines += SkipLogLine
        }
      }
    }
  }

  public companion object {

    /**
     * Shared by every ActionLogger; numbers ACT labels across runners and is reset with the trace
     * counters.
     */
    private var actionIndex: Int = 0
    private var effectIndex: Int = 0 // Just a tag to put on the tracing tracks of the side effect

    /**
     * Maximum length of a render key inside session log names.
     */
    public const val MAX_KEY_LENGTH = 15

    /**
     * Maximum length of session names passed to trace sections and tracer spans.
     */
    public const val MAX_TRACE_NAME_LENGTH = 50

    /**
     * Builds a logger with a no-op tracer and the global render pass counter, which still writes
     * breadcrumbs once per main thread message.
     */
    public fun forLoggingOnly(runnerName: String): ActionLogger =
      ActionLogger(
        runnerName = runnerName,
        NoOpWorkflowOpenTracingTracer,
        GlobalWorkflowRenderPassCounter,
        RealActionBreadcrumbLogger(runnerName),
        RealOncePerMessageExecutor()
      )
  }
}
