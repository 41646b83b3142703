/*
 * Maps offline payments to and from offline_payments rows through the generated
 * OfflinePaymentsQueries. storePayment flattens an OfflineStorageInput into columns,
 * getAllPayments and getPaymentsToUpload read rows back through toOfflinePayment, and
 * updatePayment records upload outcomes. Each suspend method switches to the IO context and turns
 * any exception into a StorageError. The logged-in status is read on each call, so a login change
 * applies at once. The cleanup launched in onEnterScope is not awaited, so early queries may still
 * see old uploaded rows.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.MortarScopes
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageInput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.thread.IO
import com.squareup.util.PosSdkVersionName
import com.squareup.util.ProductVersionCode
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.LogPriority.ERROR
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Stores offline payments in the offline_payments table, for the location the merchant is logged
 * in to. Times are stored in UTC. On entering its scope it removes the payments uploaded more than
 * [UPLOADED_PAYMENTS_KEPT_DAYS] days ago.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealOfflineStorage @Inject constructor(
  private val database: OfflinePaymentsDatabase,
  @PosSdkVersionName private val squareVersion: String,
  @ProductVersionCode private val mobilePaymentsSdkVersion: Int,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  @IO private val ioContext: CoroutineContext,
  private val dateTimeFormat: DateTimeFormat,
  private val analytics: MobilePaymentsSdkAnalytics
) : OfflineStorage, Scoped {

  /**
   * Fetched from the database on each use rather than cached in a field.
   */
  private val queries: OfflinePaymentsQueries
    get() = database.offlinePaymentsQueries

  override fun onEnterScope(scope: MortarScope) {
    // Launched on the IO context within the Mortar scope's coroutine scope. Entering the scope
    // does not wait for it.
    MortarScopes.asCoroutineScope(scope).launch(ioContext) {
      // With UPLOADED_PAYMENTS_KEPT_DAYS at 7, a current time of noon on the 10th gives a cutoff
      // of noon on the 3rd.
      val cutoff = dateTimeFormat.getCurrentLocalDateTime().minusDays(UPLOADED_PAYMENTS_KEPT_DAYS)
      // A failed cleanup is only logged. It raises nothing and does not affect the other queries.
      runCatching { queries.cleanupByUploadedAt(cutoff) }
        .onFailure { logcat(ERROR) { "Could not remove old uploaded payments: $it" } }
    }
  }

  override fun onExitScope() {
  }

  /**
   * Not suspend, so the query runs on whatever thread reads the property, with no switch to the IO
   * context.
   */
  override val currentLocationStoredAmount: OfflineStorageResult<Money>
    get() {
      val accountInfo = (authHolder.lastLoggedInStatus() as? LoggedIn)?.accountInfo
        ?: return StorageError("No merchant is logged in.")
      val locationId = accountInfo.locationId
      // The merchant's currency string must equal the code of some CurrencyCode. Otherwise an
      // error is returned before any query runs.
      val currency = CurrencyCode.entries.firstOrNull { it.code == accountInfo.currency }
        ?: return StorageError("Unknown merchant currency ${accountInfo.currency}.")
      return try {
        // SUM is null when the location has no matching rows. That case yields Money(0, currency)
        // instead of an error.
        val sum = queries.getCurrentStoredAmount(locationId).executeAsOne().SUM ?: 0L
        StorageSuccess(Money(sum, currency))
      } catch (e: Exception) {
        StorageError("Could not read the stored amount: $e")
      }
    }

  override suspend fun storePayment(
    offlineStorageInput: OfflineStorageInput
  ): OfflineStorageResult<Unit> = withContext(ioContext) {
    val payment = offlineStorageInput.offlinePayment
    try {
      val card = payment.cardDetails?.card
      // The amount's currency also serves as the tip and app fee currency when those are absent.
      val currency = payment.amountMoney.currencyCode
      // A missing tip or app fee is stored as amount 0, which toOfflinePayment reads back as
      // absent. sourceType is stored by its name and read back with valueOf. uploaded_at starts
      // null until updatePayment records an upload.
      queries.storePayment(
        local_id = payment.localId,
        id = payment.id,
        created_at = payment.createdAt.toLocalDateTime(),
        updated_at = payment.updatedAt.toLocalDateTime(),
        amount_money_amount = payment.amountMoney.amount,
        amount_money_currency_code = currency,
        tip_money_amount = payment.tipMoney?.amount ?: 0L,
        tip_money_currency_code = payment.tipMoney?.currencyCode ?: currency,
        unused_total_money_amount = payment.totalMoney.amount,
        unused_total_money_currency_code = payment.totalMoney.currencyCode,
        app_fee_money_amount = payment.appFeeMoney?.amount ?: 0L,
        app_fee_money_currency_code = payment.appFeeMoney?.currencyCode ?: currency,
        location_id = payment.locationId,
        order_id = payment.orderId,
        reference_id = payment.referenceId,
        source_type = payment.sourceType.name,
        buyer_supplied_money_amount = payment.cashDetails?.buyerSuppliedMoney?.amount,
        buyer_supplied_money_currency_code = payment.cashDetails?.buyerSuppliedMoney?.currencyCode,
        change_back_money_amount = payment.cashDetails?.changeBackMoney?.amount,
        change_back_money_currency_code = payment.cashDetails?.changeBackMoney?.currencyCode,
        type = payment.externalDetails?.type,
        source = payment.externalDetails?.source,
        source_id = payment.externalDetails?.sourceId,
        source_fee_money_amount = payment.externalDetails?.sourceFeeMoney?.amount,
        source_fee_money_currency_code = payment.externalDetails?.sourceFeeMoney?.currencyCode,
        status = payment.status,
        card_brand = card?.brand,
        card_co_brand = card?.coBrand,
        card_last_four_digits = card?.lastFourDigits,
        card_expiration_month = card?.expirationMonth?.toLong(),
        card_expiration_year = card?.expirationYear?.toLong(),
        card_holder_name = card?.cardholderName,
        card_id = card?.id,
        card_bin = card?.bin,
        entry_method = payment.cardDetails?.entryMethod,
        payment_payload = offlineStorageInput.storeAndForwardV2Payment,
        idempotency_key = offlineStorageInput.idempotencyKey,
        application_id = offlineStorageInput.applicationId,
        reader_sdk_version = mobilePaymentsSdkVersion.toString(),
        square_version = squareVersion,
        uploaded_at = null,
        emv_application_id = payment.cardDetails?.applicationId,
        emv_application_name = payment.cardDetails?.applicationName
      )
      StorageSuccess(Unit)
    } catch (e: Exception) {
      // On failure the message is logged, sent to analytics with the local id, and returned as a
      // StorageError rather than rethrown.
      val message = "Could not store offline payment ${payment.localId}: $e"
      logcat(ERROR) { message }
      analytics.logEvent(OfflinePaymentEvent.StorePaymentFailure(payment.localId, message))
      StorageError(message)
    }
  }

  override suspend fun getAllPayments(): OfflineStorageResult<List<OfflinePayment>> =
    withContext(ioContext) {
      // Without a logged-in merchant no rows are read, and the error comes back as a result.
      val locationId = (authHolder.lastLoggedInStatus() as? LoggedIn)?.accountInfo?.locationId
        ?: return@withContext StorageError("No merchant is logged in.")
      try {
        // A single row that fails to convert fails the whole list as a StorageError. An example is
        // a source_type name that valueOf does not know.
        StorageSuccess(queries.getAllPayments(locationId).executeAsList().map { it.toOfflinePayment() })
      } catch (e: Exception) {
        StorageError("Could not read the offline payments: $e")
      }
    }

  override suspend fun getPaymentsToUpload(
    locationId: String?,
    maxCount: Long
  ): OfflineStorageResult<List<OfflineStorageInput>> = withContext(ioContext) {
    try {
      // The location_id parameter is non-null, so a null locationId is passed as the flag false
      // together with an empty string.
      val rows = queries.getPaymentsSortedByDate(
        status = OfflineStatus.QUEUED,
        shouldFilterByLocationId = locationId != null,
        location_id = locationId.orEmpty(),
        numOfRows = maxCount
      ).executeAsList()
      StorageSuccess(
        rows.mapNotNull { row ->
          // A queued row always keeps its payload; one without it cannot be uploaded.
          row.payment_payload?.let { payload ->
            OfflineStorageInput(row.toOfflinePayment(), row.idempotency_key, payload, row.application_id)
          }
        }
      )
    } catch (e: Exception) {
      StorageError("Could not read the payments to upload: $e")
    }
  }

  override suspend fun updatePayment(
    localId: String,
    status: OfflineStatus,
    serverPaymentId: String?
  ): OfflineStorageResult<Unit> = withContext(ioContext) {
    try {
      // One timestamp serves as the updated time and, for any status but QUEUED, as the upload
      // time too.
      val now = dateTimeFormat.getCurrentLocalDateTime()
      // QUEUED keeps the payload and leaves uploaded_at unset, so getPaymentsToUpload can still
      // return the row. In both branches the server id is flagged for update only when one is
      // given.
      if (status == OfflineStatus.QUEUED) {
        queries.updatePayment(
          newUpdatedAt = now,
          shouldUpdateUploadedAt = false,
          newUploadedAt = null,
          shouldUpdateStatus = true,
          newStatus = status,
          shouldUpdateServerPaymentId = serverPaymentId != null,
          newServerPaymentId = serverPaymentId,
          local_id = localId
        )
      } else {
        // Any status other than QUEUED ends the upload. uploaded_at is stamped with now, which is
        // the time the cleanup's cutoff is compared against.
        queries.updatePaymentAndRemovePayload(
          newUpdatedAt = now,
          shouldUpdateUploadedAt = true,
          newUploadedAt = now,
          shouldUpdateStatus = true,
          newStatus = status,
          shouldUpdateServerPaymentId = serverPaymentId != null,
          newServerPaymentId = serverPaymentId,
          local_id = localId
        )
      }
      StorageSuccess(Unit)
    } catch (e: Exception) {
      StorageError("Could not update offline payment $localId: $e")
    }
  }

  /**
   * Rows hold UTC wall-clock times. The instant is read at UTC here, and toDate converts back at
   * UTC, so a round trip keeps the same instant.
   */
  private fun Date.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(DateTimeUtils.toInstant(this), ZoneOffset.UTC)

  private fun LocalDateTime.toDate(): Date = DateTimeUtils.toDate(toInstant(ZoneOffset.UTC))

  /**
   * The builder's constructor id receives local_id, while the row's id column is passed through
   * .id(id).
   */
  private fun Offline_payments.toOfflinePayment(): OfflinePayment {
    val builder = OfflinePayment.Builder(
      id = local_id,
      amountMoney = Money(amount_money_amount, amount_money_currency_code),
      status = status,
      locationId = location_id,
      sourceType = Payment.SourceType.valueOf(source_type)
    )
      .id(id)
      .createdAt(created_at.toDate())
      .updatedAt(updated_at.toDate())
      .uploadedAt(uploaded_at?.toDate())
    // Zero means absent, matching storePayment's 0 default. A row with tip_money_amount 0 gets no
    // tipMoney, even when the payment had an explicit zero tip.
    if (tip_money_amount != 0L) builder.tipMoney(Money(tip_money_amount, tip_money_currency_code))
    if (app_fee_money_amount != 0L) {
      builder.appFeeMoney(Money(app_fee_money_amount, app_fee_money_currency_code))
    }
    order_id?.let { builder.orderId(it) }
    reference_id?.let { builder.referenceId(it) }
    // Cash details need all four columns. A row missing any of them gets no cash details.
    if (buyer_supplied_money_amount != null && buyer_supplied_money_currency_code != null &&
      change_back_money_amount != null && change_back_money_currency_code != null
    ) {
      builder.cashDetails(
        CashPaymentDetails(
          Money(buyer_supplied_money_amount, buyer_supplied_money_currency_code),
          Money(change_back_money_amount, change_back_money_currency_code)
        )
      )
    }
    // External details need both type and source. The source fee is set only when both its amount
    // and its currency are present.
    if (type != null && source != null) {
      builder.externalDetails(
        ExternalPaymentDetails(
          type = type,
          source = source,
          sourceId = source_id,
          sourceFeeMoney = source_fee_money_amount?.let { amount ->
            source_fee_money_currency_code?.let { Money(amount, it) }
          }
        )
      )
    }
    // Card details need brand, last four digits and entry method, and the other card columns may
    // be null. A missing expiration month or year is passed to the builder as -1.
    if (card_brand != null && card_last_four_digits != null && entry_method != null) {
      val card = Card.Builder(card_brand, card_last_four_digits)
        .expirationMonth(card_expiration_month?.toInt() ?: -1)
        .expirationYear(card_expiration_year?.toInt() ?: -1)
        .cardholderName(card_holder_name)
        .id(card_id)
        .coBrand(card_co_brand)
        .bin(card_bin)
        .build()
      builder.cardDetails(
        CardPaymentDetails.OfflineCardPaymentDetails(
          card, entry_method, emv_application_id, emv_application_name
        )
      )
    }
    return builder.build()
  }

  companion object {
    /** Uploaded payments stay listed in the offline queue this many days. */
    const val UPLOADED_PAYMENTS_KEPT_DAYS = 7L
  }
}
