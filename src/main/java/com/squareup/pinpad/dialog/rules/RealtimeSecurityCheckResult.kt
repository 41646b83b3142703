package com.squareup.pinpad.dialog.rules

/**
 * Represent the result of monitoring a security check in real time. For instance, to check that
 * developer touch settings haven't been enabled post-startup, or that no external monitor is
 * connected.
 *
 * The [Success] value represents an evaluation cycle where no security rules have failed. Inversely,
 * the [Failure] represents that a security rule failed and should have the [RealtimeSecurityCheckRule]
 * as a parameter.
 */
sealed class RealtimeSecurityCheckResult {
  /**
   * Single instance, so every Success is equal and distinctUntilChanged drops repeats.
   */
  data object Success : RealtimeSecurityCheckResult()

  /**
   * Equality compares failedRule, so repeated failures of one rule instance are equal.
   */
  data class Failure(
    val failedRule: RealtimeSecurityCheckRule
  ) : RealtimeSecurityCheckResult()
}
