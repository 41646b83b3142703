/*
 * Builds the per-payment-type settings used to request and render push-payment QR codes, caching
 * each set lazily after its first use. All sets share one pixel size read from resources.
 * propertiesFor maps a PushPaymentType to a set: CashApp gets remotely rendered codes with a
 * two-message scheme, MultiQrCode gets a locally drawn code with a logo and one message, and
 * PaymentLink has no set.
 */
package com.squareup.qrpushpayments

import android.content.res.Resources
import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.protos.client.push.WalletPaymentMethod.PAYPAY
import com.squareup.qrcodegenerator.DataBitsAppearance
import com.squareup.qrcodegenerator.QrCodeAppearance
import com.squareup.qrcodegenerator.QrCodeProperties
import com.squareup.qrcodegenerator.custom.graphics.logo.SquareLogo
import com.squareup.qrpushpayments.PushPaymentType.CashApp
import com.squareup.qrpushpayments.PushPaymentType.MultiQrCode
import com.squareup.qrpushpayments.PushPaymentType.PaymentLink
import com.squareup.qrpushpayments.PushPaymentTypeMessageScheme.DoubleMessage
import com.squareup.qrpushpayments.PushPaymentTypeMessageScheme.SingleMessage
import com.squareup.qrpushpayments.PushPaymentTypeProperties.ServiceParameters
import com.squareup.qrpushpayments.service.PushPaymentService.Frontend
import com.squareup.sdk.mobilepayments.builder.R
import javax.inject.Inject

class PushPaymentTypePropertiesFactory @Inject constructor(
  resources: Resources
) {
  /**
   * Lazy, so the resource lookup runs only on first access; the local and remote CashApp sizes
   * both come from it.
   */
  private val qrSize: Int by lazy {
    resources.getDimensionPixelSize(R.dimen.push_payment_qr_size)
  }

  /**
   * Local rendering takes the size as UInt; the logo colour is read with a null theme.
   */
  private val payPayProperties: PushPaymentTypeProperties by lazy {
    PushPaymentTypeProperties(
      serviceParameters = ServiceParameters(
          frontend = Frontend.GatewayFe,
          method = PAYPAY
      ),
      qrRendering = PushPaymentTypeProperties.QrRendering.Local(
          appearance = QrCodeAppearance.CustomLogoAppearance(
              properties = QrCodeProperties(
                  size = qrSize.toUInt(),
                  logo = SquareLogo(
                      color = resources.getColor(
                          R.color.market_color_migration_emphasis_fill,
                          null
                      )
                  ),
                  internalLogoAppearance = DataBitsAppearance.CONNECTED
              )
          )
      ),
      messageScheme = SingleMessage
    )
  }

  /**
   * The appearance is a lambda, so the RemoteQrCodeAppearance is created when it is invoked, not
   * when this property is built.
   */
  private val cashAppProperties: PushPaymentTypeProperties by lazy {
    PushPaymentTypeProperties(
      serviceParameters = ServiceParameters(
          frontend = Frontend.CashApp,
          method = WalletPaymentMethod.CASH_APP
      ),
      qrRendering = PushPaymentTypeProperties.QrRendering.Remote(
        appearance = {
          RemoteQrCodeAppearance(
              dataSize = qrSize
          )
        }
      ),
      messageScheme = DoubleMessage
    )
  }

  /**
   * Keeps CashApp's service parameters and message scheme and replaces only the remote appearance,
   * setting dataSize to 400 and logo to -1. The cast holds because cashAppProperties is built with
   * Remote rendering.
   */
  val legacyCashAppProperties: PushPaymentTypeProperties by lazy {
    cashAppProperties.copy(
      qrRendering = PushPaymentTypeProperties.QrRendering.Remote(
        appearance = {
          (cashAppProperties
            .qrRendering as PushPaymentTypeProperties.QrRendering.Remote)
            .appearance
            .copy(dataSize = 400, logo = -1)
        }
      )
    )
  }

  fun propertiesFor(type: PushPaymentType): PushPaymentTypeProperties = when (type) {
    CashApp -> cashAppProperties
    MultiQrCode -> payPayProperties
    // Callers must not request PaymentLink; doing so throws instead of returning a value.
    PaymentLink -> throw IllegalStateException(
        "There are no PushPaymentTypeProperties for PaymentLink"
    )
  }
}
