package com.squareup.log

/**
 * The country of the signed-in account, reported with crashes; null when unknown.
 */
interface CrashReportingCountryCodeProvider {
  val countryCode: String?
}
