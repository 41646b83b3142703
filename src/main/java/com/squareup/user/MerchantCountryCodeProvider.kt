package com.squareup.user

import com.squareup.CountryCode

/** The country of the merchant who is logged in. */
interface MerchantCountryCodeProvider {
  val countryCode: CountryCode
}
