/*
 * Declares how magnification and TalkBack state are read and set, with a reason for each TalkBack
 * change and an observable stream of the TalkBack state.
 */
package com.squareup.accessibility

import io.reactivex.Observable

interface AccessibilitySettings {
  enum class TalkbackEnabledReason {
    Settings,
    Headset,
    AccessibleSecureTouch,
    Boot,
    BootWithHeadset,
    Unknown
  }

  fun isMagnificationEnabled(): Boolean

  fun setMagnificationEnabled(enabled: Boolean)

  fun isTalkBackEnabled(): Boolean

  fun setTalkBackState(
    enabled: Boolean,
    reason: TalkbackEnabledReason
  )

  val talkBackState: Observable<Boolean>
}
