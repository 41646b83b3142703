package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** An application on a chip card: its id (ADF name) and the label shown to the buyer. */
@Serializable
data class EmvApplication(
  @ProtoNumber(1) val adfName: ByteArray,
  @ProtoNumber(2) val label: String
) : java.io.Serializable {
  override fun equals(other: Any?): Boolean =
    other is EmvApplication && adfName.contentEquals(other.adfName) && label == other.label

  override fun hashCode(): Int = adfName.contentHashCode() * 37 + label.hashCode()
}

/** The account a debit card pays from, when the card asks the buyer to choose. */
@Serializable
enum class PaymentAccountType {
  @ProtoNumber(0) Default,
  @ProtoNumber(1) Savings,
  @ProtoNumber(2) Cheque,
  @ProtoNumber(3) Credit,
}

/** How long one step of a payment took on the reader, in milliseconds. */
@Serializable
data class PaymentTiming(
  @ProtoNumber(1) val label: String,
  @ProtoNumber(2) val deltaMS: Int
) : java.io.Serializable
