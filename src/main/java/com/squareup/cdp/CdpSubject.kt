package com.squareup.cdp

/**
 * Who the CDP messages are about: the signed-in unit, merchant and employee, if any, and the
 * anonymous token that identifies this install.
 */
data class CdpSubject(
  val anonymousToken: String,
  val unitToken: String? = null,
  val merchantToken: String? = null,
  val registeredCountryCode: String? = null,
  val employmentToken: String? = null,
  val readerSdkApplicationId: String? = null
) {
  /**
   * The Reader SDK application id; set only in development builds.
   */
  val readerSdkAppId: String?
    get() = readerSdkApplicationId

  /**
   * The same subject with the signed-in user forgotten; the anonymous token and Reader SDK id stay.
   */
  fun clearUser(): CdpSubject = copy(
    unitToken = null,
    merchantToken = null,
    registeredCountryCode = null,
    employmentToken = null
  )
}
