package com.squareup.sdk.mobilepayments.firstparty.payment

import androidx.annotation.StringRes
import com.squareup.cardreader.CardDescription
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Money

/**
 * Carries an additional payment method, along with the information needed to present it and to
 * take action when it is chosen.
 *
 * Exposes a [label], a [tag] and [availableOffline]. Each subclass has its own trigger.
 */
abstract class InternalAdditionalPaymentMethod private constructor(
  /**
   * The [StringRes] label of this payment method.
   */
  @StringRes val label: Int,
  val tag: InternalPaymentMethodTag,
) {

  /**
   * Indicates whether this payment option is available while offline.
   */
  abstract val availableOffline: Boolean

  /**
   * Identifies which kind of [InternalAdditionalPaymentMethod] this is.
   */
  sealed class InternalPaymentMethodTag {
    /**
     * ManualEntryMethod accepts any subtype of this class as its tag, so a tag added here pairs
     * with that class and its no-argument trigger.
     */
    sealed class ManualEntryMethodTag : InternalPaymentMethodTag() {
      @Suppress("PropertyName")
      data object ManualCreditCardTag : ManualEntryMethodTag()
    }

    /**
     * Each constructor's tag parameter is typed to its own tag, so a method and its tag always
     * match. This tag fits only ManualEntryAuthorizationMethod.
     */
    @Suppress("PropertyName")
    data object ManualEntryAuthorizationMethodTag : InternalPaymentMethodTag()

    /**
     * Both QR tags share QrScanMethod, so the tag is the only field that tells a multi-QR scan
     * from a Cash App one. A new subtype added here is accepted by QrScanMethod with no other
     * change.
     */
    sealed class QrScanMethodTag : InternalPaymentMethodTag() {
      @Suppress("PropertyName")
      data object MultiQrTag : QrScanMethodTag()
      @Suppress("PropertyName")
      data object CashAppQrTag : QrScanMethodTag()
    }

    @Suppress("PropertyName")
    data object QrScanAuthorizationMethodTag : InternalPaymentMethodTag()

    @Suppress("PropertyName")
    data object CashEntryMethodTag : InternalPaymentMethodTag()
    @Suppress("PropertyName")
    data object ExternalEntryMethodTag : InternalPaymentMethodTag()

    /**
     * The card-on-file and house-account triggers both take two plain strings. Only the parameter
     * names fix the order (stored info first, payment info second), so the compiler will not catch
     * swapped arguments.
     */
    @Suppress("PropertyName")
    data object CardOnFileEntryMethodTag : InternalPaymentMethodTag()

    @Suppress("PropertyName")
    data object HouseAccountEntryMethodTag : InternalPaymentMethodTag()
    @Suppress("PropertyName")
    data object AsyncTransactionEntryMethodTag : InternalPaymentMethodTag()
  }

  /**
   * Manually enter card details.
   */
  class ManualEntryMethod(
    @StringRes label: Int,
    tag: InternalPaymentMethodTag.ManualEntryMethodTag,
    val trigger: () -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    override val availableOffline = false
  }

  /**
   * Manually enter card details to authorize a payment.
   */
  class ManualEntryAuthorizationMethod(
    @StringRes label: Int,
    tag: InternalPaymentMethodTag.ManualEntryAuthorizationMethodTag,
    val trigger: (cardDescription: CardDescription, cardData: ByteArray) -> Unit
  ) : InternalAdditionalPaymentMethod(
    label,
    tag
  ) {
    override val availableOffline = false
  }

  /**
   * Scan a QR code.
   */
  class QrScanMethod(
    @StringRes label: Int,
    tag: InternalPaymentMethodTag.QrScanMethodTag,
    val trigger: () -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    override val availableOffline = false
  }

  /**
   * Scan a QR code to authorize a payment.
   */
  class QrScanAuthorizationMethod(
    @StringRes label: Int,
    tag: InternalPaymentMethodTag.QrScanAuthorizationMethodTag,
    val trigger: (pushPaymentBuyer: PushPaymentBuyer) -> Unit
  ) : InternalAdditionalPaymentMethod(
    label,
    tag
  ) {
    override val availableOffline = false
  }

  /**
   * Record a cash payment.
   */
  class CashEntryMethod(
    @StringRes label: Int,
    tag: InternalPaymentMethodTag.CashEntryMethodTag,
    val trigger: (tenderedMoney: Money) -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    /**
     * Cash and external entries are the only methods here that report being available offline.
     * Every other subclass sets this to false.
     */
    override val availableOffline = true
  }

  /**
   * Record an external payment.
   */
  class ExternalEntryMethod(
    @StringRes label: Int,
    tag: InternalPaymentMethodTag.ExternalEntryMethodTag,
    val trigger: (payment: ExternalPaymentDetails) -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    override val availableOffline = true
  }

  /**
   * Choose a previously saved card to process a payment.
   */
  class CardOnFileEntryMethod(
    @StringRes label: Int,
    tag: InternalPaymentMethodTag.CardOnFileEntryMethodTag,
    val trigger: (cardOnFileInfo: String, paymentInfo: String) -> Unit
  ) : InternalAdditionalPaymentMethod(
    label,
    tag
  ) {
    override val availableOffline = false
  }

  /**
   * Record a payment on a house account.
   */
  class HouseAccountEntryMethod(
    @StringRes label: Int,
    tag: InternalPaymentMethodTag.HouseAccountEntryMethodTag,
    val trigger: (houseAccountInfo: String, paymentInfo: String) -> Unit
  ) : InternalAdditionalPaymentMethod(
    label,
    tag
  ) {
    override val availableOffline = false
  }

  /**
   * Start an asynchronous transaction for a [PushPaymentType].
   */
  class AsyncTransactionEntryMethod(
    @StringRes label: Int,
    tag: InternalPaymentMethodTag.AsyncTransactionEntryMethodTag,
    val trigger: (pushPaymentType: PushPaymentType) -> Unit
  ) : InternalAdditionalPaymentMethod(
    label,
    tag
  ) {
    override val availableOffline = false
  }
}
