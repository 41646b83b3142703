package com.squareup.sdk.mobilepayments.shared

import com.squareup.cardreader.PaymentAccountType

/**
 * The account a reader offers, as the SDK names it; a cheque (checking) account is a DEBIT one.
 */
internal fun PaymentAccountType.toAccountType(): AccountType = when (this) {
  PaymentAccountType.Default -> AccountType.DEFAULT
  PaymentAccountType.Savings -> AccountType.SAVINGS
  PaymentAccountType.Cheque -> AccountType.DEBIT
  PaymentAccountType.Credit -> AccountType.CREDIT
}

/**
 * The account to choose on the reader.
 */
internal fun AccountType.toPaymentAccountType(): PaymentAccountType = when (this) {
  AccountType.DEFAULT -> PaymentAccountType.Default
  AccountType.SAVINGS -> PaymentAccountType.Savings
  AccountType.DEBIT -> PaymentAccountType.Cheque
  AccountType.CREDIT -> PaymentAccountType.Credit
}
