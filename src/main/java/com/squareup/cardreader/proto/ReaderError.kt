/*
 * Lists six reader fault codes with wire numbers 0 to 5, and the adapter that turns a wire number
 * back into one of them.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** Faults a reader reports on its own, outside any message. */
enum class ReaderError(
  override val value: Int,
) : WireEnum {
  ReaderErrorFuelGaugeConfiguration(0),
  ReaderErrorK400MissingManifest(1),
  ReaderErrorUsbPlugEventOverflow(2),
  ReaderErrorTouchPanelSecurityEvent(3),
  ReaderErrorSquidTouchDriverDisable(4),
  ReaderErrorK450Cpu0MissingManifest(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReaderError> = object : EnumAdapter<ReaderError>(
      ReaderError::class, Syntax.PROTO_2, ReaderErrorFuelGaugeConfiguration
    ) {
      // This lookup throws by itself instead of returning null, so a number such as 6 raises
      // EnumConstantNotFoundException straight from fromValue, while 2 gives
      // ReaderErrorUsbPlugEventOverflow.
      override fun fromValue(value: Int): ReaderError = ReaderError.fromValue(value)
    }

    /** Throws [ProtoAdapter.EnumConstantNotFoundException] for a number with no constant. */
    @JvmStatic
    fun fromValue(value: Int): ReaderError = entries.firstOrNull { it.value == value }
      ?: throw ProtoAdapter.EnumConstantNotFoundException(value, ReaderError::class)
  }
}
