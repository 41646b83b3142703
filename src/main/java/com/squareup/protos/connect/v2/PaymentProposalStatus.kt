/*
 * Lists the proposal states together with the integer each one carries on the wire. fromValue maps
 * a number back to its constant, and ADAPTER reads and writes field 3 of PaymentProposal.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PaymentProposalStatus(
  override val `value`: Int,
) : WireEnum {
  /**
   * These numbers are what gets encoded, so changing one changes how stored messages decode.
   */
  PENDING(0),
  APPROVED(1),
  DECLINED(2),
  CANCELED(3),
  COMPLETED(4),
  EXPIRED(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentProposalStatus> = PaymentProposalStatusAdapter(PaymentProposalStatus::class, Syntax.PROTO_2, PENDING)

    /**
     * Null for a number with no constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): PaymentProposalStatus? = when (value) {
      0 -> PENDING
      1 -> APPROVED
      2 -> DECLINED
      3 -> CANCELED
      4 -> COMPLETED
      5 -> EXPIRED
      else -> null
    }
  }
}
