/*
 * Describes strict-mode warnings for a named workflow. Each subclass builds its display name from
 * a duration string, so a SlowSnapshot with duration "12ms" is named "Slow Snapshot (12ms)".
 */
package com.squareup.workflow.strictmode

public sealed class StrictModeWarning {
  public abstract val name: String
  public abstract val workflowName: String

  public data class SlowRender(
    val durationString: String,
    override val workflowName: String
  ) : StrictModeWarning() {
    override val name: String = "Slow Render ($durationString)"
  }

  public data class SlowSnapshot(
    val duration: String,
    override val workflowName: String
  ) : StrictModeWarning() {
    override val name: String = "Slow Snapshot ($duration)"
  }
}
