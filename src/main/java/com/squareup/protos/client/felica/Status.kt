/*
 * Lists the outcomes a transaction-status report can carry, with their proto2 wire numbers, and
 * decodes those numbers through ADAPTER.
 */
package com.squareup.protos.client.felica

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Status(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN(0),
  SUCCESS(1),
  FAILURE(2),
  FAILURE_MIRYO(3),
  ;

  companion object {
    /**
     * When fromValue returns null, this adapter throws EnumConstantNotFoundException, which the
     * request decoder turns into an unknown field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
      Status::class, Syntax.PROTO_2, UNKNOWN
    ) {
      override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
    }

    /**
     * Null for a number with no constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): Status? = when (value) {
      0 -> UNKNOWN
      1 -> SUCCESS
      2 -> FAILURE
      3 -> FAILURE_MIRYO
      else -> null
    }
  }
}
