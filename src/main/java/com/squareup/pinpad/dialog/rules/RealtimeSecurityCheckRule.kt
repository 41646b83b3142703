package com.squareup.pinpad.dialog.rules

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.Flow

/**
 * An interface that defines the contract for real-time security check rules. Allows creating new
 * security checks that are evaluated on device state changes.
 */
interface RealtimeSecurityCheckRule {
  /**
   * The name of the security rule.
   */
  val ruleName: String

  /**
   * Resource to display to users when this particular rule fails.
   */
  @get:StringRes
  val errorMessageResId: Int

  /**
   * A function to evaluate this [RealtimeSecurityCheckRule]. The returned flow emits a
   * [RealtimeSecurityCheckResult] whenever the monitored device state changes, e.g. when a
   * developer setting is toggled or a display is (dis)connected.
   *
   * The returned flow must be cancellable at any point in time.
   */
  fun evaluate(): Flow<RealtimeSecurityCheckResult>
}
