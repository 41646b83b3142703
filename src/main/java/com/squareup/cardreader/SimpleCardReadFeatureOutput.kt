/*
 * Models the two outputs of a reader's simple card read feature as a sealed family, so a receiver
 * can match exhaustively on SimpleCardReadFeatureResult or OnReadCardComplete. Both classes
 * serialize through kotlinx protobuf field numbers and java.io.Serializable, and each overrides
 * equality and hashing over every field it declares.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface SimpleCardReadFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  data class SimpleCardReadFeatureResult(
    @ProtoNumber(1)
    val result: ScrResult,
    @ProtoNumber(2)
    val message: SimpleCardReadFeatureMessage,
  ) : SimpleCardReadFeatureOutput {
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SimpleCardReadFeatureResult) return false
      if (result != other.result) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int {
      var result_ = result.hashCode()
      // Folds the fields with multiplier 37, over the same fields equals checks; for example,
      // hashes 2 and 5 give 2*37+5 = 79.
      result_ = result_ * 37 + message.hashCode()
      return result_
    }
  }

  @Serializable
  data class OnReadCardComplete(
    @ProtoNumber(1)
    val cardType: ScrCardType,
    @ProtoNumber(2)
    val result: ScrReadCardResult,
    @ProtoNumber(3)
    val cardData: ByteArray,
  ) : SimpleCardReadFeatureOutput {
    // Card data is compared and hashed by content, not by array identity.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnReadCardComplete) return false
      if (cardType != other.cardType) return false
      if (result != other.result) return false
      if (!cardData.contentEquals(other.cardData)) return false
      return true
    }

    override fun hashCode(): Int {
      var result_ = cardType.hashCode()
      result_ = result_ * 37 + result.hashCode()
      // Uses the array's content hash instead of its identity hash, so two reads with the same
      // bytes hash alike.
      result_ = result_ * 37 + cardData.contentHashCode()
      return result_
    }
  }
}
