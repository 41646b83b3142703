package com.squareup.cardreaders

import com.squareup.cardreader.CardDescription

/** Tests on what the readers report. */
object CardreadersFilters {
  /** True when [readiness] lets the reader take a card now, online or to store and forward. */
  @JvmStatic
  fun isReady(readiness: Readiness): Boolean = readiness is Readiness.Ready
}

/** The card's EMV application id (AID) in upper case hex, or null when the card gave none. */
fun CardDescription.getEmvApplicationIdAsString(): String? =
  emvApplicationId?.joinToString(separator = "") { "%02X".format(it) }
