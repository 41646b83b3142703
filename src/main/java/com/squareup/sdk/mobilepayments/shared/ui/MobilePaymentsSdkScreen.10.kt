package com.squareup.sdk.mobilepayments.shared.ui

import android.graphics.Bitmap
import com.squareup.CountryCode
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.TextController
import java.util.Locale
import shadow.com.squareup.Card

/**
 * Sealed, so a `when` over these screens is exhaustive.
 */
sealed class MobilePaymentsSdkScreen : Screen {

  /**
   * Equality of this data class compares getImage by identity, so a freshly created lambda makes
   * two otherwise equal screens unequal.
   */
  data class ScanQrScreen(
    val title: TextData<CharSequence>,
    val getImage: (Int) -> Bitmap,
    val amount: String,
    override val cancel: Cancel
  ) : MobilePaymentsSdkScreen()

  data class ManualEntryScreen(
    val onResult: (Card) -> Unit,
    val amount: String,
    val locale: Locale,
    val creditCardData: CreditCardData,
    override val cancel: Cancel,
    val cardDetailsText: TextData<CharSequence>,
    val chargeButtonText: TextData<CharSequence>,
    val errorText: TextData<CharSequence>,
    val zipCodeText: TextData<CharSequence>,
    val countryCode: CountryCode,
  ) : MobilePaymentsSdkScreen() {

    // Manual card entry is always shown as a secure screen.
    override val isSecure: Boolean = true

    /**
     * Card fields hold TextControllers rather than strings, so the entered text lives in the
     * controllers.
     */
    data class CreditCardData(
      val pan: TextController,
      val expiration: TextController,
      val cvv: TextController,
      val postalCode: TextController
    )
  }

}
