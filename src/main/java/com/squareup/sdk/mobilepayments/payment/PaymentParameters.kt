package com.squareup.sdk.mobilepayments.payment

/**
 * What a payment is for and how to take it. Made through [Builder]: the amount and processing
 * mode, and either a [paymentAttemptId] (from which the SDK makes and stores an idempotency key)
 * or the caller's own [idempotencyKey], are required; the rest is optional.
 */
class PaymentParameters private constructor(
  val amountMoney: Money,
  val processingMode: ProcessingMode,
  val paymentAttemptId: String?,
  val idempotencyKey: String?,
  val tipMoney: Money?,
  val appFeeMoney: Money?,
  val acceptPartialAuthorization: Boolean,
  val autocomplete: Boolean,
  val delayDuration: Long?,
  val delayAction: DelayAction?,
  val orderId: String?,
  val referenceId: String?,
  val customerId: String?,
  val teamMemberId: String?,
  val locationId: String?,
  val note: String?,
  val statementDescription: String?
) {

  /**
   * The amount and processing mode come through the constructor; each setter returns this
   * builder, and a repeated call keeps the last value. A payment autocompletes unless told not to.
   */
  class Builder(
    private val amountMoney: Money,
    private val processingMode: ProcessingMode
  ) {
    private var paymentAttemptId: String? = null
    private var idempotencyKey: String? = null
    private var tipMoney: Money? = null
    private var appFeeMoney: Money? = null
    private var acceptPartialAuthorization: Boolean = false
    private var autocomplete: Boolean = true
    private var delayDuration: Long? = null
    private var delayAction: DelayAction? = null
    private var orderId: String? = null
    private var referenceId: String? = null
    private var customerId: String? = null
    private var teamMemberId: String? = null
    private var locationId: String? = null
    private var note: String? = null
    private var statementDescription: String? = null

    fun paymentAttemptId(paymentAttemptId: String?) =
      apply { this.paymentAttemptId = paymentAttemptId }

    fun idempotencyKey(idempotencyKey: String?) = apply { this.idempotencyKey = idempotencyKey }

    fun tipMoney(tipMoney: Money?) = apply { this.tipMoney = tipMoney }

    fun appFeeMoney(appFeeMoney: Money?) = apply { this.appFeeMoney = appFeeMoney }

    fun acceptPartialAuthorization(acceptPartialAuthorization: Boolean) =
      apply { this.acceptPartialAuthorization = acceptPartialAuthorization }

    fun autocomplete(autocomplete: Boolean) = apply { this.autocomplete = autocomplete }

    /** How long, in milliseconds, an uncompleted payment waits before [delayAction] is taken. */
    fun delayDuration(delayDuration: Long?) = apply { this.delayDuration = delayDuration }

    fun delayAction(delayAction: DelayAction?) = apply { this.delayAction = delayAction }

    fun orderId(orderId: String?) = apply { this.orderId = orderId }

    fun referenceId(referenceId: String?) = apply { this.referenceId = referenceId }

    fun customerId(customerId: String?) = apply { this.customerId = customerId }

    fun teamMemberId(teamMemberId: String?) = apply { this.teamMemberId = teamMemberId }

    fun locationId(locationId: String?) = apply { this.locationId = locationId }

    fun note(note: String?) = apply { this.note = note }

    fun statementDescription(statementDescription: String?) =
      apply { this.statementDescription = statementDescription }

    fun build() = PaymentParameters(
      amountMoney, processingMode, paymentAttemptId, idempotencyKey, tipMoney, appFeeMoney,
      acceptPartialAuthorization, autocomplete, delayDuration, delayAction, orderId, referenceId,
      customerId, teamMemberId, locationId, note, statementDescription
    )
  }

  /** What happens to a payment that is not completed within its delay. */
  enum class DelayAction {
    CANCEL,
    COMPLETE,
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentParameters) return false
    return fields() == other.fields()
  }

  override fun hashCode(): Int = fields().hashCode()

  override fun toString(): String =
    "PaymentParameters(amountMoney=$amountMoney, processingMode=$processingMode, " +
      "paymentAttemptId=$paymentAttemptId, idempotencyKey=$idempotencyKey, tipMoney=$tipMoney, " +
      "appFeeMoney=$appFeeMoney, acceptPartialAuthorization=$acceptPartialAuthorization, " +
      "autocomplete=$autocomplete, delayDuration=$delayDuration, delayAction=$delayAction, " +
      "orderId=$orderId, referenceId=$referenceId, customerId=$customerId, " +
      "teamMemberId=$teamMemberId, locationId=$locationId, note=$note, " +
      "statementDescription=$statementDescription)"

  private fun fields() = listOf(
    amountMoney, processingMode, paymentAttemptId, idempotencyKey, tipMoney, appFeeMoney,
    acceptPartialAuthorization, autocomplete, delayDuration, delayAction, orderId, referenceId,
    customerId, teamMemberId, locationId, note, statementDescription
  )
}
