package com.squareup.sdk.mobilepayments.payment

/**
 * How a card paid: the card itself and the way it was entered. Online payments carry what the
 * server reported; offline payments carry only what the reader gave before the payment was stored.
 */
sealed class CardPaymentDetails {
  abstract val card: Card
  abstract val entryMethod: EntryMethod
  abstract val applicationId: String?
  abstract val applicationName: String?

  /**
   * Details of a card payment processed by the server. Status, entry method and card are
   * required; every other value is null unless the server reported it.
   */
  class OnlineCardPaymentDetails private constructor(
    val status: Status,
    override val entryMethod: EntryMethod,
    override val card: Card,
    val authorizationCode: String?,
    override val applicationId: String?,
    override val applicationName: String?,
    val applicationCounter: String?,
    val panSequenceNumber: String?,
    val verificationMethod: VerificationMethod?,
    val verificationResults: VerificationResult?,
    val accountType: AccountType?,
    val remainingBalanceAmountMoney: Money?,
    val felicaSprwdId: String?
  ) : CardPaymentDetails() {

    class Builder(
      private val status: Status,
      private val entryMethod: EntryMethod,
      private val card: Card
    ) {
      private var authorizationCode: String? = null
      private var applicationId: String? = null
      private var applicationName: String? = null
      private var applicationCounter: String? = null
      private var panSequenceNumber: String? = null
      private var verificationMethod: VerificationMethod? = null
      private var verificationResults: VerificationResult? = null
      private var accountType: AccountType? = null
      private var remainingBalanceAmountMoney: Money? = null
      private var felicaSprwdId: String? = null

      fun authorizationCode(authorizationCode: String?) =
        apply { this.authorizationCode = authorizationCode }

      fun applicationId(applicationId: String?) = apply { this.applicationId = applicationId }

      fun applicationName(applicationName: String?) =
        apply { this.applicationName = applicationName }

      fun applicationCounter(applicationCounter: String?) =
        apply { this.applicationCounter = applicationCounter }

      fun panSequenceNumber(panSequenceNumber: String?) =
        apply { this.panSequenceNumber = panSequenceNumber }

      fun verificationMethod(verificationMethod: VerificationMethod?) =
        apply { this.verificationMethod = verificationMethod }

      fun verificationResults(verificationResults: VerificationResult?) =
        apply { this.verificationResults = verificationResults }

      fun accountType(accountType: AccountType?) = apply { this.accountType = accountType }

      fun remainingBalanceAmountMoney(remainingBalanceAmountMoney: Money?) =
        apply { this.remainingBalanceAmountMoney = remainingBalanceAmountMoney }

      fun felicaSprwdId(felicaSprwdId: String?) = apply { this.felicaSprwdId = felicaSprwdId }

      fun build() = OnlineCardPaymentDetails(
        status, entryMethod, card, authorizationCode, applicationId, applicationName,
        applicationCounter, panSequenceNumber, verificationMethod, verificationResults,
        accountType, remainingBalanceAmountMoney, felicaSprwdId
      )
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnlineCardPaymentDetails) return false
      return status == other.status && entryMethod == other.entryMethod && card == other.card &&
        authorizationCode == other.authorizationCode && applicationId == other.applicationId &&
        applicationName == other.applicationName &&
        applicationCounter == other.applicationCounter &&
        panSequenceNumber == other.panSequenceNumber &&
        verificationMethod == other.verificationMethod &&
        verificationResults == other.verificationResults && accountType == other.accountType &&
        remainingBalanceAmountMoney == other.remainingBalanceAmountMoney &&
        felicaSprwdId == other.felicaSprwdId
    }

    override fun hashCode(): Int =
      listOf(
        status, entryMethod, card, authorizationCode, applicationId, applicationName,
        applicationCounter, panSequenceNumber, verificationMethod, verificationResults,
        accountType, remainingBalanceAmountMoney, felicaSprwdId
      ).hashCode()

    override fun toString(): String =
      "OnlineCardPaymentDetails(status=$status, entryMethod=$entryMethod, card=$card, " +
        "authorizationCode=$authorizationCode, applicationId=$applicationId, " +
        "applicationName=$applicationName, applicationCounter=$applicationCounter, " +
        "panSequenceNumber=$panSequenceNumber, verificationMethod=$verificationMethod, " +
        "verificationResults=$verificationResults, accountType=$accountType, " +
        "remainingBalanceAmountMoney=$remainingBalanceAmountMoney, felicaSprwdId=$felicaSprwdId)"
  }

  /**
   * Details of a card payment taken offline: the card and entry method from the reader, and for
   * chip and contactless payments the EMV application.
   */
  data class OfflineCardPaymentDetails(
    override val card: Card,
    override val entryMethod: EntryMethod,
    override val applicationId: String? = null,
    override val applicationName: String? = null
  ) : CardPaymentDetails()

  /** The card payment's status as the server reports it. */
  enum class Status {
    AUTHORIZED,
    CAPTURED,
    VOIDED,
    FAILED,
  }

  /** How the card was read. */
  enum class EntryMethod {
    KEYED,
    SWIPED,
    EMV,
    ON_FILE,
    CONTACTLESS,
  }

  /** How the buyer was verified. */
  enum class VerificationMethod {
    PIN,
    SIGNATURE,
    PIN_AND_SIGNATURE,
    ON_DEVICE,
    NONE,
  }

  /** The result of the buyer's verification. */
  enum class VerificationResult {
    SUCCESS,
    FAILURE,
    UNKNOWN,
  }

  /** The account the card drew on. */
  enum class AccountType {
    SAVINGS,
    CHECKING,
    CREDIT,
  }
}
