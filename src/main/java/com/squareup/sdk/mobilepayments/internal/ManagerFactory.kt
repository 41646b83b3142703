package com.squareup.sdk.mobilepayments.internal

import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.refund.RefundManager
import com.squareup.sdk.mobilepayments.settings.SettingsManager

/**
 * Hands out the SDK's public managers. The SDK's root component implements it, so each manager is
 * the single instance of the running SDK.
 */
interface ManagerFactory {
  fun authorizationManager(): AuthorizationManager

  fun paymentManager(): PaymentManager

  fun readerManager(): ReaderManager

  fun refundManager(): RefundManager

  fun settingsManager(): SettingsManager
}
