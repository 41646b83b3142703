package com.squareup.qrpushpayments

import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.qrcodegenerator.QrCodeAppearance
import com.squareup.qrpushpayments.service.PushPaymentService.Frontend

/**
 * What a push payment type needs: which server and wallet method to ask for codes, how its QR code
 * is drawn, and how the server reports the outcome.
 */
data class PushPaymentTypeProperties(
  val serviceParameters: ServiceParameters,
  val qrRendering: QrRendering,
  val messageScheme: PushPaymentTypeMessageScheme
) {
  data class ServiceParameters(
    val frontend: Frontend,
    val method: WalletPaymentMethod
  )

  sealed class QrRendering {
    /** The code's URL is drawn as a QR code on this device. */
    data class Local(val appearance: QrCodeAppearance) : QrRendering()

    /**
     * The server draws the QR code image, as [appearance] says; the appearance is built anew on
     * each read.
     */
    class Remote(appearance: () -> RemoteQrCodeAppearance) : QrRendering() {
      private val appearanceFactory = appearance

      val appearance: RemoteQrCodeAppearance
        get() = appearanceFactory()
    }
  }
}
