/*
 * Collects each root workflow render pass as a RenderPass holding the runner name, its cause and
 * its duration. recordRenderPass appends the pass to a list scoped to the current main thread
 * message, then hands it to the registered listeners in the order they were added.
 * currentRenderPasses gives read-only access to that per-message list.
 */
package com.squareup.navigation.log

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration
import papa.mainThreadMessageScopedLazy

/**
 * App wide counter for tracking
 * root workflow render passes.
 */
object GlobalWorkflowRenderPassCounter : WorkflowRenderPassTracker {

  /**
   * Root render cause. States why the render pass was happening.
   */
  interface RenderCause {
    data class RootCreation(val runnerName: String, val workflowName: String) : RenderCause {
      override fun toString(): String {
        return "Creation of $runnerName root workflow $workflowName"
      }
    }

    object RootPropsChanged : RenderCause {
      override fun toString(): String {
        return "Root Props changed"
      }
    }
    data class Callback(val actionName: String, val workflowName: String) : RenderCause {
      override fun toString(): String {
        return "Callback:A($actionName)/W($workflowName)"
      }
    }
    data class WaitingForOutput(val workflowName: String) : RenderCause {
      override fun toString(): String {
        return "W($workflowName)/WaitingForOutput"
      }
    }
    data class Action(
      val actionName: String,
      val workerIncomingName: String?,
      val workflowName: String
    ) : RenderCause {
      override fun toString(): String {
        // When workerIncomingName is null, the string template prints it as the text "null" inside
        // R().
        return "Output:A($actionName)/R($workerIncomingName)/W($workflowName)"
      }
    }
  }

  data class RenderPass(
    val runnerName: String,
    val renderCause: RenderCause,
    val durationUptime: Duration
  )

  // Render passes recorded during the current main thread message.
  private val _currentRenderPasses by mainThreadMessageScopedLazy<MutableList<RenderPass>> {
    mutableListOf()
  }

  val currentRenderPasses: List<RenderPass> get() = _currentRenderPasses
  /**
   * Iteration runs over a snapshot, so listeners can be added or removed while recordRenderPass is
   * notifying them.
   */
  val renderPassListeners = CopyOnWriteArrayList<(RenderPass) -> Unit>()

  override fun recordRenderPass(renderPass: RenderPass) {
    _currentRenderPasses.add(renderPass)
    // Listeners run synchronously on the caller's thread after the add, so a listener that reads
    // currentRenderPasses already sees this pass.
    renderPassListeners.forEach { listener -> listener(renderPass) }
  }
}
