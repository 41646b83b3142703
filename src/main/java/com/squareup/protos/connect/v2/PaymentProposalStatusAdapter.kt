/*
 * Maps wire integers to PaymentProposalStatus by delegating each lookup to
 * PaymentProposalStatus.fromValue inside Wire's EnumAdapter.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PaymentProposalStatusAdapter internal constructor(
  kclass: KClass<PaymentProposalStatus>,
  syntax: Syntax,
  closedValue: PaymentProposalStatus
) : EnumAdapter<PaymentProposalStatus>(kclass, syntax, closedValue) {
  override fun fromValue(value: Int) =
      PaymentProposalStatus.fromValue(value)
}
