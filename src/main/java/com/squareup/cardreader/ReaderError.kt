package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Faults a reader reports on its own, outside any message; each has a
 * [SystemFeatureOutput.ReaderNotificationId] of the same name, which the pos shows it as.
 */
@Serializable
enum class ReaderError {
  @ProtoNumber(0) ReaderErrorFuelGaugeConfiguration,
  @ProtoNumber(1) ReaderErrorK400MissingManifest,
  @ProtoNumber(2) ReaderErrorUsbPlugEventOverflow,
  @ProtoNumber(3) ReaderErrorTouchPanelSecurityEvent,
  @ProtoNumber(4) ReaderErrorSquidTouchDriverDisable,
  @ProtoNumber(5) ReaderErrorK450Cpu0MissingManifest,
}
