/*
 * Sealed SecureTouchResult events: touch and release each carry a SecureTouchPoint, while
 * double-tap is one shared object.
 */
package com.squareup.securetouch

sealed class DevOnlyEvent : SecureTouchResult() {
  data class MotionTouchEventDevOnly(
    val atSecureTouchPoint: SecureTouchPoint
  ) : DevOnlyEvent()

  data class MotionReleaseEventDevOnly(
    val atSecureTouchPoint: SecureTouchPoint
  ) : DevOnlyEvent()

  data object DoubleTapEventDevOnly : DevOnlyEvent()
}
