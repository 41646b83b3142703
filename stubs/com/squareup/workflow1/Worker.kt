// Stands in for the workflow library's Worker, LifecycleWorker, asWorker and runningWorker.
package com.squareup.workflow1

import kotlin.reflect.typeOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/** Work that a workflow runs while it renders it; the values of [run] become actions. */
public interface Worker<out OutputT> {
  public fun run(): Flow<OutputT>

  /** Whether this worker can go on running in place of [otherWorker] when a render passes it. */
  public fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker::class == this::class

  public companion object {
    /** A worker that calls [block] once and emits its result. */
    public fun <OutputT> from(block: suspend () -> OutputT): Worker<OutputT> =
      flow { emit(block()) }.asWorker()

    /** A worker that emits [Unit] once after [delayMs] milliseconds. */
    public fun timer(delayMs: Long, key: String = ""): Worker<Unit> = TimerWorker(delayMs, key)
  }
}

private class TimerWorker(private val delayMs: Long, private val key: String) : Worker<Unit> {
  override fun run(): Flow<Unit> = flow {
    delay(delayMs)
    emit(Unit)
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is TimerWorker && otherWorker.key == key

  override fun toString(): String = "Worker.timer($delayMs, $key)"
}

/** A worker that emits nothing; [onStarted] and [onStopped] mark when it starts and stops running. */
public abstract class LifecycleWorker : Worker<Nothing> {
  public open fun onStarted() {}
  public open fun onStopped() {}

  final override fun run(): Flow<Nothing> = flow {
    onStarted()
    try {
      kotlinx.coroutines.awaitCancellation()
    } finally {
      onStopped()
    }
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker::class == this::class
}

private class FlowWorker<OutputT>(private val flow: Flow<OutputT>) : Worker<OutputT> {
  override fun run(): Flow<OutputT> = flow
  override fun toString(): String = "FlowWorker($flow)"
}

/** A worker that collects this flow. */
public fun <OutputT> Flow<OutputT>.asWorker(): Worker<OutputT> = FlowWorker(this)

/** A worker that calls this function once and emits its result. */
public fun <OutputT> (suspend () -> OutputT).asWorker(): Worker<OutputT> = Worker.from(this)

/**
 * Runs [worker] while this workflow renders it (with the same type and [key]) in each pass; each
 * value it emits goes through [handler] to an action of this workflow.
 */
public inline fun <reified OutputT, PropsT, StateT, OutputT2>
  BaseRenderContext<PropsT, StateT, OutputT2>.runningWorker(
  worker: Worker<OutputT>,
  key: String = "",
  noinline handler: (OutputT) -> WorkflowAction<PropsT, StateT, OutputT2>
) {
  runningWorkerTyped(worker, typeOf<OutputT>().toString(), key, handler)
}

/** Runs a worker that emits nothing, such as a [LifecycleWorker]. */
public fun <PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.runningWorker(
  worker: Worker<Nothing>,
  key: String = ""
) {
  runningWorkerTyped(worker, "Nothing", key) { WorkflowAction.noAction() }
}

@PublishedApi
internal fun <OutputT, PropsT, StateT, OutputT2> BaseRenderContext<PropsT, StateT, OutputT2>
  .runningWorkerTyped(
  worker: Worker<OutputT>,
  typeName: String,
  key: String,
  handler: (OutputT) -> WorkflowAction<PropsT, StateT, OutputT2>
) {
  renderChild(WorkerWorkflow<OutputT>(), worker, "worker:${worker::class.java.name}:$typeName:$key", handler)
}

/** The child behind [runningWorker]: it runs the worker as a side effect and emits its values. */
internal class WorkerWorkflow<OutputT> :
  StatefulWorkflow<Worker<OutputT>, Int, OutputT, Unit>() {
  override fun initialState(props: Worker<OutputT>, snapshot: Snapshot?): Int = 0

  // A worker that does other work than the running one restarts it.
  override fun onPropsChanged(old: Worker<OutputT>, new: Worker<OutputT>, state: Int): Int =
    if (old.doesSameWorkAs(new)) state else state + 1

  override fun render(renderProps: Worker<OutputT>, renderState: Int, context: RenderContext) {
    context.runningSideEffect(renderState.toString()) {
      renderProps.run().collect { value ->
        context.actionSink.send(EmitWorkerOutputAction(renderProps, value))
      }
    }
  }

  override fun snapshotState(state: Int): Snapshot? = null
}

private class EmitWorkerOutputAction<OutputT>(
  private val worker: Worker<OutputT>,
  private val value: OutputT
) : WorkflowAction<Worker<OutputT>, Int, OutputT>() {
  override val debuggingName: String get() = "EmitWorkerOutputAction($worker)"
  override fun Updater.apply() = setOutput(value)
}
