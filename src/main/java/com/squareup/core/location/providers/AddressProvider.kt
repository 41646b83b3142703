package com.squareup.core.location.providers

import android.location.Address
import android.location.Location

interface AddressProvider {

  /**
   * Gets address for the POJO representing the gps location.
   *
   * @param location location to be converted into human-readable address.
   * @return [AddressProvider.Result.NotResolved] if address cannot be found | [Resolved] instance
   * mapping to address.
   */
  suspend fun getAddress(location: Location): Result

  /**
   * Gets POJO representing the gps location for human-readable address text.
   *
   * @param name single line address/location that's human-readable.
   * @return [AddressProvider.Result.NotResolved] if address cannot be found | [Resolved] instance
   * mapping to address.
   */
  suspend fun getAddressFromName(name: String): Result

  /**
   * Sealed, so callers can match exhaustively on Resolved, which carries the found Address, and on
   * the NotResolved singleton.
   */
  sealed class Result {
    data class Resolved(val address: Address) : Result()
    /**
     * A single shared object, so compare it by identity or with is.
     */
    data object NotResolved : Result()
  }
}
