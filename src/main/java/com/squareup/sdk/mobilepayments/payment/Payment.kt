package com.squareup.sdk.mobilepayments.payment

import java.util.Date

/**
 * The result of a payment: an [OnlinePayment] processed by the server, or an [OfflinePayment]
 * stored on the device to be uploaded once the network is back.
 */
sealed class Payment {
  /** The server's id for the payment; null for an offline payment the server has not seen yet. */
  abstract val id: String?

  /** The amount asked for, without tip. */
  abstract val amountMoney: Money

  /** The amount charged in all: the amount plus the tip. */
  abstract val totalMoney: Money
  abstract val tipMoney: Money?
  abstract val appFeeMoney: Money?
  abstract val locationId: String
  abstract val orderId: String?
  abstract val referenceId: String?
  abstract val sourceType: SourceType
  abstract val createdAt: Date
  abstract val updatedAt: Date
  abstract val cardDetails: CardPaymentDetails?
  abstract val cashDetails: CashPaymentDetails?
  abstract val externalDetails: ExternalPaymentDetails?

  /**
   * A payment processed by the server. The required values come through the builder; the total
   * includes the tip, so [amountMoney] is the total less the tip.
   */
  class OnlinePayment private constructor(
    override val id: String,
    override val totalMoney: Money,
    val status: Status,
    override val locationId: String,
    override val sourceType: SourceType,
    override val createdAt: Date,
    override val updatedAt: Date,
    val capabilities: Capabilities,
    override val cardDetails: CardPaymentDetails.OnlineCardPaymentDetails?,
    val remainingBalance: Money?,
    override val cashDetails: CashPaymentDetails?,
    override val externalDetails: ExternalPaymentDetails?,
    val digitalWalletDetails: DigitalWalletDetails?,
    override val tipMoney: Money?,
    override val appFeeMoney: Money?,
    val processingFees: List<PaymentProcessingFee>,
    override val referenceId: String?,
    override val orderId: String?,
    val note: String?,
    val statementDescription: String?,
    val receiptNumber: String?,
    val receiptUrl: String?,
    val teamMemberId: String?,
    val customerId: String?
  ) : Payment() {

    override val amountMoney: Money
      get() = Money(totalMoney.amount - (tipMoney?.amount ?: 0L), totalMoney.currencyCode)

    /**
     * createdAt and updatedAt default to the time the builder was made, and updatedAt follows
     * createdAt unless set on its own.
     */
    class Builder(
      private val id: String,
      private val totalMoney: Money,
      private val status: Status,
      private val locationId: String,
      private val sourceType: SourceType
    ) {
      private var createdAt: Date = Date()
      private var updatedAt: Date? = null
      private var capabilities: Capabilities = Capabilities(emptySet())
      private var cardDetails: CardPaymentDetails.OnlineCardPaymentDetails? = null
      private var remainingBalance: Money? = null
      private var cashDetails: CashPaymentDetails? = null
      private var externalDetails: ExternalPaymentDetails? = null
      private var digitalWalletDetails: DigitalWalletDetails? = null
      private var tipMoney: Money? = null
      private var appFeeMoney: Money? = null
      private val processingFees = mutableListOf<PaymentProcessingFee>()
      private var referenceId: String? = null
      private var orderId: String? = null
      private var note: String? = null
      private var statementDescription: String? = null
      private var receiptNumber: String? = null
      private var receiptUrl: String? = null
      private var teamMemberId: String? = null
      private var customerId: String? = null

      fun createdAt(createdAt: Date) = apply { this.createdAt = createdAt }
      fun updatedAt(updatedAt: Date) = apply { this.updatedAt = updatedAt }
      fun capabilities(capabilities: Capabilities) = apply { this.capabilities = capabilities }
      fun cardDetails(cardDetails: CardPaymentDetails.OnlineCardPaymentDetails) =
        apply { this.cardDetails = cardDetails }
      fun remainingBalance(remainingBalance: Money) =
        apply { this.remainingBalance = remainingBalance }
      fun cashDetails(cashDetails: CashPaymentDetails) = apply { this.cashDetails = cashDetails }
      fun externalDetails(externalDetails: ExternalPaymentDetails) =
        apply { this.externalDetails = externalDetails }
      fun digitalWalletDetails(digitalWalletDetails: DigitalWalletDetails) =
        apply { this.digitalWalletDetails = digitalWalletDetails }
      fun tipMoney(tipMoney: Money) = apply { this.tipMoney = tipMoney }
      fun appFeeMoney(appFeeMoney: Money) = apply { this.appFeeMoney = appFeeMoney }
      fun addProcessingFee(processingFee: PaymentProcessingFee) =
        apply { processingFees += processingFee }
      fun referenceId(referenceId: String) = apply { this.referenceId = referenceId }
      fun orderId(orderId: String) = apply { this.orderId = orderId }
      fun note(note: String) = apply { this.note = note }
      fun statementDescription(statementDescription: String) =
        apply { this.statementDescription = statementDescription }
      fun receiptNumber(receiptNumber: String) = apply { this.receiptNumber = receiptNumber }
      fun receiptUrl(receiptUrl: String) = apply { this.receiptUrl = receiptUrl }
      fun teamMemberId(teamMemberId: String) = apply { this.teamMemberId = teamMemberId }
      fun customerId(customerId: String) = apply { this.customerId = customerId }

      fun build() = OnlinePayment(
        id, totalMoney, status, locationId, sourceType, createdAt, updatedAt ?: createdAt,
        capabilities, cardDetails, remainingBalance, cashDetails, externalDetails,
        digitalWalletDetails, tipMoney, appFeeMoney, processingFees.toList(), referenceId,
        orderId, note, statementDescription, receiptNumber, receiptUrl, teamMemberId, customerId
      )
    }

    override fun toString(): String =
      "OnlinePayment(id=$id, totalMoney=$totalMoney, status=$status, locationId=$locationId, " +
        "sourceType=$sourceType, createdAt=$createdAt, updatedAt=$updatedAt, " +
        "tipMoney=$tipMoney, appFeeMoney=$appFeeMoney, orderId=$orderId, " +
        "referenceId=$referenceId, cardDetails=$cardDetails, cashDetails=$cashDetails, " +
        "externalDetails=$externalDetails, digitalWalletDetails=$digitalWalletDetails)"
  }

  /**
   * A payment stored on the device while offline. [localId] names it on this device; [id] is the
   * server's id, known for a chip payment that reached the server before the outage or once the
   * payment is uploaded. The total is the amount plus the tip.
   */
  class OfflinePayment private constructor(
    val localId: String,
    override val id: String?,
    override val amountMoney: Money,
    val status: OfflineStatus,
    override val locationId: String,
    override val sourceType: SourceType,
    override val createdAt: Date,
    override val updatedAt: Date,
    val uploadedAt: Date?,
    override val tipMoney: Money?,
    override val appFeeMoney: Money?,
    override val orderId: String?,
    override val referenceId: String?,
    override val cardDetails: CardPaymentDetails.OfflineCardPaymentDetails?,
    override val cashDetails: CashPaymentDetails?,
    override val externalDetails: ExternalPaymentDetails?
  ) : Payment() {

    override val totalMoney: Money
      get() = Money(amountMoney.amount + (tipMoney?.amount ?: 0L), amountMoney.currencyCode)

    /**
     * The [id] given here becomes the local id; [id] (the function) sets the server's id.
     */
    class Builder(
      private val id: String,
      private val amountMoney: Money,
      private val status: OfflineStatus,
      private val locationId: String,
      private val sourceType: SourceType
    ) {
      private var serverId: String? = null
      private var createdAt: Date = Date()
      private var updatedAt: Date? = null
      private var uploadedAt: Date? = null
      private var tipMoney: Money? = null
      private var appFeeMoney: Money? = null
      private var orderId: String? = null
      private var referenceId: String? = null
      private var cardDetails: CardPaymentDetails.OfflineCardPaymentDetails? = null
      private var cashDetails: CashPaymentDetails? = null
      private var externalDetails: ExternalPaymentDetails? = null

      fun id(id: String?) = apply { this.serverId = id }
      fun createdAt(createdAt: Date) = apply { this.createdAt = createdAt }
      fun updatedAt(updatedAt: Date) = apply { this.updatedAt = updatedAt }
      fun uploadedAt(uploadedAt: Date?) = apply { this.uploadedAt = uploadedAt }
      fun tipMoney(tipMoney: Money) = apply { this.tipMoney = tipMoney }
      fun appFeeMoney(appFeeMoney: Money) = apply { this.appFeeMoney = appFeeMoney }
      fun orderId(orderId: String) = apply { this.orderId = orderId }
      fun referenceId(referenceId: String) = apply { this.referenceId = referenceId }
      fun cardDetails(cardDetails: CardPaymentDetails.OfflineCardPaymentDetails) =
        apply { this.cardDetails = cardDetails }
      fun cashDetails(cashDetails: CashPaymentDetails) = apply { this.cashDetails = cashDetails }
      fun externalDetails(externalDetails: ExternalPaymentDetails) =
        apply { this.externalDetails = externalDetails }

      fun build() = OfflinePayment(
        id, serverId, amountMoney, status, locationId, sourceType, createdAt,
        updatedAt ?: createdAt, uploadedAt, tipMoney, appFeeMoney, orderId, referenceId,
        cardDetails, cashDetails, externalDetails
      )
    }

    override fun toString(): String =
      "OfflinePayment(localId=$localId, id=$id, amountMoney=$amountMoney, status=$status, " +
        "locationId=$locationId, sourceType=$sourceType, createdAt=$createdAt, " +
        "updatedAt=$updatedAt, uploadedAt=$uploadedAt, tipMoney=$tipMoney, " +
        "appFeeMoney=$appFeeMoney, orderId=$orderId, referenceId=$referenceId, " +
        "cardDetails=$cardDetails, cashDetails=$cashDetails, externalDetails=$externalDetails)"
  }

  /** The payment's status as the server reports it; UNKNOWN for any other value. */
  enum class Status {
    APPROVED,
    PENDING,
    COMPLETED,
    CANCELED,
    FAILED,
    UNKNOWN,
  }

  /**
   * Where an offline payment stands: QUEUED on the device, UPLOADED to the server, then PROCESSED
   * or FAILED_TO_PROCESS by it; FAILED_TO_UPLOAD when the server would not take it.
   */
  enum class OfflineStatus {
    QUEUED,
    UPLOADED,
    FAILED_TO_UPLOAD,
    FAILED_TO_PROCESS,
    PROCESSED,
  }

  /** What paid: the names match the server's source types. */
  enum class SourceType {
    CARD,
    BANK_ACCOUNT,
    WALLET,
    BUY_NOW_PAY_LATER,
    SQUARE_ACCOUNT,
    CASH,
    EXTERNAL,
  }

  /** What may still be done with the payment, as the server names it (e.g. "EDIT_AMOUNT_UP"). */
  data class Capabilities(val capabilities: Set<String>)
}
