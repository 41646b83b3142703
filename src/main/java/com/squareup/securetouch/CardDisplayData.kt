package com.squareup.securetouch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import shadow.com.squareup.Card
import kotlin.jvm.JvmField

/**
 * Container class for containing pre-parsed information about the user's card including its brand and last four digits
 */
@Parcelize
@Serializable
data class CardDisplayData(@JvmField val brand: Card.Brand, @JvmField val lastFourDigits: String) : Parcelable {
  /**
   * A fixed string, so the card brand and last four digits never appear in logs or string output.
   */
  override fun toString() = "CardDisplayData"
}
