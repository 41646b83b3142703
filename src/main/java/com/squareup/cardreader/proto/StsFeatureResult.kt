/*
 * Maps the nine wire numbers 0 to 8 of a proto2 enum to constants, and passes SUCCESS to
 * EnumAdapter for number 0.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/** Results of the transport security feature. */
enum class StsFeatureResult(
  override val value: Int,
) : WireEnum {
  SUCCESS(0),
  INVALID_PARAMETER(1),
  NOT_INITIALIZED(2),
  ALREADY_INITIALIZED(3),
  NOT_TERMINATED(4),
  ALREADY_TERMINATED(5),
  SESSION_ERROR(6),
  CALL_UNEXPECTED(7),
  GENERIC_ERROR(8),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StsFeatureResult> = object : EnumAdapter<StsFeatureResult>(StsFeatureResult::class, Syntax.PROTO_2, SUCCESS) {
      // The lookup returns null for numbers outside 0..8, e.g. 9, and EnumAdapter.decode turns
      // that null into EnumConstantNotFoundException.
      override fun fromValue(value: Int): StsFeatureResult? = StsFeatureResult.fromValue(value)
    }

    /** The constant with wire number [value], or null when there is none. */
    @JvmStatic
    fun fromValue(value: Int): StsFeatureResult? = when (value) {
      0 -> SUCCESS
      1 -> INVALID_PARAMETER
      2 -> NOT_INITIALIZED
      3 -> ALREADY_INITIALIZED
      4 -> NOT_TERMINATED
      5 -> ALREADY_TERMINATED
      6 -> SESSION_ERROR
      7 -> CALL_UNEXPECTED
      8 -> GENERIC_ERROR
      else -> null
    }
  }
}
