/*
 * Pairs each realtime PIN-entry security rule with a control mode read from its feature flag. The
 * content resolver and display manager are taken from the Application at construction. The rule
 * map, and with it every flag read, is built lazily on the first access to rules and kept for the
 * life of this instance.
 */
package com.squareup.pinpad.dialog

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.hardware.display.DisplayManager
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.pinpad.dialog.rules.DeveloperTouchSettingRule
import com.squareup.pinpad.dialog.rules.ExternalMonitorRule
import com.squareup.pinpad.dialog.rules.RealtimeSecurityCheckRule
import com.squareup.pinpad.dialog.rules.ScreenRecordingRule

class RealtimeSecurityCheckRuleProvider(
  private val application: Application,
  private val featureFlagsClient: FeatureFlagsClient
) {
  private val contentResolver: ContentResolver = application.contentResolver
  /**
   * The cast throws at construction if the display service is not a DisplayManager.
   */
  private val displayManager: DisplayManager =
    application.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

  /**
   * Keeps track of all the rules involved in the realtime security check
   */
  val rules: Map<RealtimeSecurityCheckRule, RuleControlMode> by lazy {
    // mapOf keeps insertion order, so iteration visits developer touch, then screen recording,
    // then external monitor.
    mapOf(
      DeveloperTouchSettingRule(contentResolver) to
        ruleControlModeFromFlag(RealTimeSecurityCheckOnDeveloperTouch),
      ScreenRecordingRule(application) to
        ruleControlModeFromFlag(RealTimeSecurityCheckOnScreenRecording),
      ExternalMonitorRule(displayManager) to
        ruleControlModeFromFlag(RealTimeSecurityCheckOnExternalMonitor)
    )
  }

  private fun ruleControlModeFromFlag(flag: FeatureFlag): RuleControlMode {
    // with(RuleControlMode) brings the companion's toRuleControlMode extensions into scope for the
    // Boolean or String flag value, and any other flag type falls back to OFF.
    return when (flag) {
      is BooleanFeatureFlag ->
        with(RuleControlMode) { featureFlagsClient.latest(flag).value.toRuleControlMode() }
      is StringFeatureFlag ->
        with(RuleControlMode) { featureFlagsClient.latest(flag).value.toRuleControlMode() }
      else -> RuleControlMode.OFF
    }
  }
}
