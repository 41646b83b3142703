package com.squareup.sdk.mobilepayments.shared

/**
 * The account a buyer picks on a card that holds several (for example savings or checking).
 */
enum class AccountType {
  DEFAULT,
  SAVINGS,
  DEBIT,
  CREDIT,
}
