package com.squareup.qrpushpayments

import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A wallet app that a buyer can pay with by scanning a QR code; [displayName] is the string
 * resource of its name.
 */
enum class DigitalWallet(@StringRes val displayName: Int) {
  CashApp(R.string.mpsdk_brand_cashapp),

  /**
   * Has no name of its own among the resources, so it is shown with the generic QR label.
   */
  PayPay(R.string.mpsdk_qr),
}
