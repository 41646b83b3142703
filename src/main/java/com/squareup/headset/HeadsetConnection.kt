package com.squareup.headset

/** Whether a reader is plugged into the headset jack now. */
interface HeadsetConnection {
  val isReaderConnected: Boolean
}
