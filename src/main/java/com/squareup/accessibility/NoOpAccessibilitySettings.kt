/*
 * Binds a do-nothing accessibility settings implementation into the app scope. Both reads log and
 * return false, both setters only log, and the TalkBack stream never emits.
 */
package com.squareup.accessibility

import com.squareup.dagger.AppScope
import io.reactivex.Observable
import javax.inject.Inject
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoOpAccessibilitySettings @Inject constructor() : AccessibilitySettings {
  override fun isMagnificationEnabled(): Boolean {
    logcat { "Return false to isMagnificationEnabled." }
    return false
  }

  override fun setMagnificationEnabled(enabled: Boolean) {
    logcat { "isMagnificationEnabled is no-op." }
  }

  override fun isTalkBackEnabled(): Boolean {
    logcat { "Return false to isTalkBackEnabled." }
    return false
  }

  override fun setTalkBackState(
    enabled: Boolean,
    reason: AccessibilitySettings.TalkbackEnabledReason
  ) {
    logcat { "setTalkBackEnabled is no-op." }
  }

  /**
   * Observable.never() neither emits nor completes, so subscribers wait without ever receiving a
   * value.
   */
  override val talkBackState: Observable<Boolean> = Observable.never()
}
