package com.squareup.rootauthenticator

/**
 * Whom a session token acts for: a person (before choosing a merchant), a merchant, or one unit
 * (location) of a merchant.
 */
sealed class SessionTokenScope {
  data class Person(val personToken: String) : SessionTokenScope()

  data class Merchant(val merchantToken: String) : SessionTokenScope()

  data class Unit(
    val merchantToken: String,
    val unitToken: String
  ) : SessionTokenScope()
}
