/*
 * Immutable pair of flags for plug state and microphone presence. The reader counts as connected
 * only when both are true.
 */
package com.squareup.headset

import kotlin.jvm.JvmField

data class HeadsetConnectionState(@JvmField val connected: Boolean, @JvmField val hasMicInput: Boolean) : HeadsetConnection {
  override val isReaderConnected: Boolean
    get() = connected && hasMicInput
}
