/*
 * Runs the SQL behind OfflinePaymentsQueries against the offline_payments table. Each read returns
 * a SQLDelight Query whose execute binds the arguments and whose mapper is readRow. readRow turns
 * each cursor row into a caller-chosen type through the column adapters. Each read also has an
 * overload that maps to the row class Offline_payments. Writes bind their values through the same
 * adapters and then notify every registered query of all four kinds. COLUMNS ties the SELECT
 * positions in readRow to the INSERT bind positions in storePayment.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.EntryMethod
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.offline.GetCurrentStoredAmount
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsQueries
import com.squareup.sdk.mobilepayments.payment.offline.Offline_payments
import java.util.concurrent.CopyOnWriteArrayList
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlCursor
import shadow.com.squareup.sqldelight.db.SqlDriver

/**
 * Extends TransacterImpl for notifyQueries and createArguments.
 */
internal class OfflinePaymentsQueriesImpl(
  private val adapter: Offline_payments.Adapter,
  private val driver: SqlDriver,
) : TransacterImpl(driver), OfflinePaymentsQueries {

  /** The queries told when the table changes. */
  internal val getPayments: MutableList<Query<*>> = CopyOnWriteArrayList()
  /**
   * Each list holds the live queries of one read kind. A Query adds itself when it gets a
   * listener, and notifyQueries tells each listed query that its data changed. A copy-on-write
   * list lets listeners be added or removed while a notification walks it.
   */
  internal val getPaymentsSortedByDate: MutableList<Query<*>> = CopyOnWriteArrayList()
  internal val getAllPayments: MutableList<Query<*>> = CopyOnWriteArrayList()
  internal val getCurrentStoredAmount: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Every write notifies all four kinds, even reads its rows cannot change. For example, deleting
   * an uploaded row still re-runs getCurrentStoredAmount.
   */
  private fun allQueries(): List<Query<*>> =
    getPayments + getPaymentsSortedByDate + getAllPayments + getCurrentStoredAmount

  /** Reads one row, in column order, and hands it to [mapper]. */
  private fun <T : Any> readRow(
    cursor: SqlCursor,
    mapper: (
      local_id: String,
      id: String?,
      created_at: LocalDateTime,
      updated_at: LocalDateTime,
      amount_money_amount: Long,
      amount_money_currency_code: CurrencyCode,
      tip_money_amount: Long,
      tip_money_currency_code: CurrencyCode,
      unused_total_money_amount: Long,
      unused_total_money_currency_code: CurrencyCode,
      app_fee_money_amount: Long,
      app_fee_money_currency_code: CurrencyCode,
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long?,
      buyer_supplied_money_currency_code: CurrencyCode?,
      change_back_money_amount: Long?,
      change_back_money_currency_code: CurrencyCode?,
      type: String?,
      source: String?,
      source_id: String?,
      source_fee_money_amount: Long?,
      source_fee_money_currency_code: CurrencyCode?,
      status: OfflineStatus,
      card_brand: Card.Brand?,
      card_co_brand: Card.CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?,
    ) -> T
  ): T = mapper(
    cursor.getString(0)!!,
    cursor.getString(1),
    adapter.created_atAdapter.decode(cursor.getString(2)!!),
    adapter.updated_atAdapter.decode(cursor.getString(3)!!),
    cursor.getLong(4)!!,
    adapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
    cursor.getLong(6)!!,
    adapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
    cursor.getLong(8)!!,
    adapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
    cursor.getLong(10)!!,
    adapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
    cursor.getString(12)!!,
    cursor.getString(13),
    cursor.getString(14),
    cursor.getString(15)!!,
    cursor.getLong(16),
    cursor.getString(17)?.let { adapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
    cursor.getLong(18),
    cursor.getString(19)?.let { adapter.change_back_money_currency_codeAdapter.decode(it) },
    cursor.getString(20),
    cursor.getString(21),
    cursor.getString(22),
    cursor.getLong(23),
    cursor.getString(24)?.let { adapter.source_fee_money_currency_codeAdapter.decode(it) },
    adapter.statusAdapter.decode(cursor.getString(25)!!),
    cursor.getString(26)?.let { adapter.card_brandAdapter.decode(it) },
    cursor.getString(27)?.let { adapter.card_co_brandAdapter.decode(it) },
    cursor.getString(28),
    cursor.getLong(29),
    cursor.getLong(30),
    cursor.getString(31),
    cursor.getString(32),
    cursor.getString(33),
    cursor.getString(34)?.let { adapter.entry_methodAdapter.decode(it) },
    cursor.getBytes(35)?.let { adapter.payment_payloadAdapter.decode(it) },
    cursor.getString(36)!!,
    cursor.getString(37)!!,
    cursor.getString(38)!!,
    cursor.getString(39)!!,
    cursor.getString(40)?.let { adapter.uploaded_atAdapter.decode(it) },
    cursor.getString(41),
    cursor.getString(42),
  )

  /**
   * Rows of [status]; with [shouldFilterByLocationId] only those of [location_id]. At most
   * [numOfRows] rows.
   */
  override fun <T : Any> getPayments(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
    mapper: (
      local_id: String,
      id: String?,
      created_at: LocalDateTime,
      updated_at: LocalDateTime,
      amount_money_amount: Long,
      amount_money_currency_code: CurrencyCode,
      tip_money_amount: Long,
      tip_money_currency_code: CurrencyCode,
      unused_total_money_amount: Long,
      unused_total_money_currency_code: CurrencyCode,
      app_fee_money_amount: Long,
      app_fee_money_currency_code: CurrencyCode,
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long?,
      buyer_supplied_money_currency_code: CurrencyCode?,
      change_back_money_amount: Long?,
      change_back_money_currency_code: CurrencyCode?,
      type: String?,
      source: String?,
      source_id: String?,
      source_fee_money_amount: Long?,
      source_fee_money_currency_code: CurrencyCode?,
      status: OfflineStatus,
      card_brand: Card.Brand?,
      card_co_brand: Card.CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?,
    ) -> T
  ): Query<T> = object : Query<T>(getPayments, { readRow(it, mapper) }) {
    // GET_PAYMENTS identifies the statement for the driver's statement cache, and 4 is the count
    // of placeholders. The (? = 0 OR location_id = ?) form lets one statement serve both filtered
    // and unfiltered reads. There is no ORDER BY, so SQLite decides which rows fill the LIMIT.
    override fun execute(): SqlCursor = driver.executeQuery(
      GET_PAYMENTS,
      "SELECT $COLUMNS FROM offline_payments WHERE status = ? AND (? = 0 OR location_id = ?) " +
        "LIMIT ?",
      4
    ) {
      // Positions follow the placeholder order: status, flag, location, limit. For example,
      // QUEUED, false, "L1", 20 binds 0 for the flag. The location is then bound but ignored, and
      // up to 20 queued rows of any location come back.
      bindString(1, adapter.statusAdapter.encode(status))
      bindLong(2, if (shouldFilterByLocationId) 1L else 0L)
      bindString(3, location_id)
      // In SQLite a negative LIMIT means no upper bound, so a negative numOfRows returns every
      // matching row.
      bindLong(4, numOfRows)
    }

    // The query name shown when this Query is printed.
    override fun toString(): String = "OfflinePayments.sq:getPayments"
  }

  /**
   * Uses the Offline_payments constructor as the mapper, so its parameters must match readRow's 43
   * values in the same order.
   */
  override fun getPayments(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long
  ): Query<Offline_payments> =
    getPayments(status, shouldFilterByLocationId, location_id, numOfRows, ::Offline_payments)

  /**
   * Same rows as getPayments, oldest first, so payments are uploaded in the order they were taken.
   */
  override fun <T : Any> getPaymentsSortedByDate(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
    mapper: (
      local_id: String,
      id: String?,
      created_at: LocalDateTime,
      updated_at: LocalDateTime,
      amount_money_amount: Long,
      amount_money_currency_code: CurrencyCode,
      tip_money_amount: Long,
      tip_money_currency_code: CurrencyCode,
      unused_total_money_amount: Long,
      unused_total_money_currency_code: CurrencyCode,
      app_fee_money_amount: Long,
      app_fee_money_currency_code: CurrencyCode,
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long?,
      buyer_supplied_money_currency_code: CurrencyCode?,
      change_back_money_amount: Long?,
      change_back_money_currency_code: CurrencyCode?,
      type: String?,
      source: String?,
      source_id: String?,
      source_fee_money_amount: Long?,
      source_fee_money_currency_code: CurrencyCode?,
      status: OfflineStatus,
      card_brand: Card.Brand?,
      card_co_brand: Card.CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?,
    ) -> T
  ): Query<T> = object : Query<T>(getPaymentsSortedByDate, { readRow(it, mapper) }) {
    // Takes the same parameters as getPayments plus ORDER BY created_at ASC. created_at is
    // compared as the text created_atAdapter stores, so rows are ordered by that text.
    override fun execute(): SqlCursor = driver.executeQuery(
      GET_PAYMENTS_SORTED_BY_DATE,
      "SELECT $COLUMNS FROM offline_payments WHERE status = ? AND (? = 0 OR location_id = ?) " +
        "ORDER BY created_at ASC LIMIT ?",
      4
    ) {
      // Bound exactly as in getPayments; the ORDER BY adds no parameter.
      bindString(1, adapter.statusAdapter.encode(status))
      bindLong(2, if (shouldFilterByLocationId) 1L else 0L)
      bindString(3, location_id)
      bindLong(4, numOfRows)
    }

    override fun toString(): String = "OfflinePayments.sq:getPaymentsSortedByDate"
  }

  override fun getPaymentsSortedByDate(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long
  ): Query<Offline_payments> = getPaymentsSortedByDate(
    status, shouldFilterByLocationId, location_id, numOfRows, ::Offline_payments
  )

  /** Every row of [location_id], whatever its status, newest first. */
  override fun <T : Any> getAllPayments(
    location_id: String,
    mapper: (
      local_id: String,
      id: String?,
      created_at: LocalDateTime,
      updated_at: LocalDateTime,
      amount_money_amount: Long,
      amount_money_currency_code: CurrencyCode,
      tip_money_amount: Long,
      tip_money_currency_code: CurrencyCode,
      unused_total_money_amount: Long,
      unused_total_money_currency_code: CurrencyCode,
      app_fee_money_amount: Long,
      app_fee_money_currency_code: CurrencyCode,
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long?,
      buyer_supplied_money_currency_code: CurrencyCode?,
      change_back_money_amount: Long?,
      change_back_money_currency_code: CurrencyCode?,
      type: String?,
      source: String?,
      source_id: String?,
      source_fee_money_amount: Long?,
      source_fee_money_currency_code: CurrencyCode?,
      status: OfflineStatus,
      card_brand: Card.Brand?,
      card_co_brand: Card.CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?,
    ) -> T
  ): Query<T> = object : Query<T>(getAllPayments, { readRow(it, mapper) }) {
    // No LIMIT and no status filter: every row of the location is read, uploaded and failed ones
    // included.
    override fun execute(): SqlCursor = driver.executeQuery(
      GET_ALL_PAYMENTS,
      "SELECT $COLUMNS FROM offline_payments WHERE location_id = ? ORDER BY created_at DESC",
      1
    ) {
      bindString(1, location_id)
    }

    override fun toString(): String = "OfflinePayments.sq:getAllPayments"
  }

  /**
   * Maps each row to Offline_payments through the same readRow as the generic overload.
   */
  override fun getAllPayments(location_id: String): Query<Offline_payments> =
    getAllPayments(location_id, ::Offline_payments)

  /**
   * The amount plus tip of the payments of [location_id] still queued on the device; null when
   * there are none.
   */
  override fun <T : Any> getCurrentStoredAmount(
    location_id: String,
    mapper: (SUM: Long?) -> T
  ): Query<T> = object : Query<T>(getCurrentStoredAmount, { mapper(it.getLong(0)) }) {
    // An aggregate SUM always yields one row. With no matching rows its value is NULL, so
    // getLong(0) gives null and the mapper receives null. For example, queued rows of 1000 + 200
    // and 500 + 0 give 1700.
    override fun execute(): SqlCursor = driver.executeQuery(
      GET_CURRENT_STORED_AMOUNT,
      "SELECT SUM(amount_money_amount + tip_money_amount) FROM offline_payments " +
        "WHERE location_id = ? AND status = ?",
      2
    ) {
      bindString(1, location_id)
      // The status is fixed to QUEUED, encoded by the same adapter used when rows are stored, so
      // the stored text matches.
      bindString(2, adapter.statusAdapter.encode(OfflineStatus.QUEUED))
    }

    override fun toString(): String = "OfflinePayments.sq:getCurrentStoredAmount"
  }

  /**
   * GetCurrentStoredAmount takes the single SUM value, null included.
   */
  override fun getCurrentStoredAmount(location_id: String): Query<GetCurrentStoredAmount> =
    getCurrentStoredAmount(location_id, ::GetCurrentStoredAmount)

  /**
   * Inserts one full row. A local_id already present breaks the PRIMARY KEY, so the insert fails,
   * and since the failure comes before notifyQueries, no query is told.
   */
  override fun storePayment(
    local_id: String,
    id: String?,
    created_at: LocalDateTime,
    updated_at: LocalDateTime,
    amount_money_amount: Long,
    amount_money_currency_code: CurrencyCode,
    tip_money_amount: Long,
    tip_money_currency_code: CurrencyCode,
    unused_total_money_amount: Long,
    unused_total_money_currency_code: CurrencyCode,
    app_fee_money_amount: Long,
    app_fee_money_currency_code: CurrencyCode,
    location_id: String,
    order_id: String?,
    reference_id: String?,
    source_type: String,
    buyer_supplied_money_amount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    change_back_money_amount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    type: String?,
    source: String?,
    source_id: String?,
    source_fee_money_amount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status: OfflineStatus,
    card_brand: Card.Brand?,
    card_co_brand: Card.CoBrand?,
    card_last_four_digits: String?,
    card_expiration_month: Long?,
    card_expiration_year: Long?,
    card_holder_name: String?,
    card_id: String?,
    card_bin: String?,
    entry_method: EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    emv_application_id: String?,
    emv_application_name: String?
  ) {
    // createArguments(43) gives one parenthesised list of 43 placeholders, matching the 43 names
    // in COLUMNS.
    driver.execute(
      STORE_PAYMENT,
      "INSERT INTO offline_payments ($COLUMNS) VALUES ${createArguments(43)}",
      43
    ) {
      // Bind positions are 1-based and follow COLUMNS. readRow reads the same columns 0-based, so
      // position n here is index n-1 there.
      bindString(1, local_id)
      bindString(2, id)
      bindString(3, adapter.created_atAdapter.encode(created_at))
      bindString(4, adapter.updated_atAdapter.encode(updated_at))
      bindLong(5, amount_money_amount)
      bindString(6, adapter.amount_money_currency_codeAdapter.encode(amount_money_currency_code))
      bindLong(7, tip_money_amount)
      bindString(8, adapter.tip_money_currency_codeAdapter.encode(tip_money_currency_code))
      bindLong(9, unused_total_money_amount)
      bindString(10, adapter.unused_total_money_currency_codeAdapter.encode(unused_total_money_currency_code))
      bindLong(11, app_fee_money_amount)
      bindString(12, adapter.app_fee_money_currency_codeAdapter.encode(app_fee_money_currency_code))
      bindString(13, location_id)
      bindString(14, order_id)
      bindString(15, reference_id)
      bindString(16, source_type)
      bindLong(17, buyer_supplied_money_amount)
      // A nullable adapted value is encoded only when present; null is bound as SQL NULL without
      // passing through the adapter.
      bindString(18, buyer_supplied_money_currency_code?.let { adapter.buyer_supplied_money_currency_codeAdapter.encode(it) })
      bindLong(19, change_back_money_amount)
      bindString(20, change_back_money_currency_code?.let { adapter.change_back_money_currency_codeAdapter.encode(it) })
      bindString(21, type)
      bindString(22, source)
      bindString(23, source_id)
      bindLong(24, source_fee_money_amount)
      bindString(25, source_fee_money_currency_code?.let { adapter.source_fee_money_currency_codeAdapter.encode(it) })
      bindString(26, adapter.statusAdapter.encode(status))
      bindString(27, card_brand?.let { adapter.card_brandAdapter.encode(it) })
      bindString(28, card_co_brand?.let { adapter.card_co_brandAdapter.encode(it) })
      bindString(29, card_last_four_digits)
      bindLong(30, card_expiration_month)
      bindLong(31, card_expiration_year)
      bindString(32, card_holder_name)
      bindString(33, card_id)
      bindString(34, card_bin)
      bindString(35, entry_method?.let { adapter.entry_methodAdapter.encode(it) })
      // The payload goes through its adapter to bytes and is stored as a BLOB; readRow decodes it
      // with the same adapter.
      bindBytes(36, payment_payload?.let { adapter.payment_payloadAdapter.encode(it) })
      bindString(37, idempotency_key)
      bindString(38, application_id)
      bindString(39, reader_sdk_version)
      bindString(40, square_version)
      bindString(41, uploaded_at?.let { adapter.uploaded_atAdapter.encode(it) })
      bindString(42, emv_application_id)
      bindString(43, emv_application_name)
    }
    // Runs after the insert, so observers re-query only once the row exists. Inside a transaction,
    // SQLDelight holds the notification until commit.
    notifyQueries(STORE_PAYMENT) { allQueries() }
  }

  /**
   * Sets updated_at, and each value whose flag is true; the others keep their stored value.
   */
  override fun updatePayment(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String
  ) {
    // The 8 placeholders are the 7 of UPDATE_SET followed by local_id. A local_id that matches no
    // row updates nothing and raises no error.
    driver.execute(
      UPDATE_PAYMENT,
      "UPDATE offline_payments SET $UPDATE_SET WHERE local_id = ?",
      8
    ) {
      // For example, shouldUpdateStatus true with UPLOADED and both other flags false changes only
      // status and updated_at. uploaded_at and id keep their stored values.
      bindUpdate(
        newUpdatedAt, shouldUpdateUploadedAt, newUploadedAt, shouldUpdateStatus, newStatus,
        shouldUpdateServerPaymentId, newServerPaymentId, local_id
      )
    }
    notifyQueries(UPDATE_PAYMENT) { allQueries() }
  }

  /** As updatePayment, and the stored request is dropped. */
  override fun updatePaymentAndRemovePayload(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String
  ) {
    // payment_payload = NULL takes no parameter, so the same 8 bindings serve both updates.
    driver.execute(
      UPDATE_PAYMENT_AND_REMOVE_PAYLOAD,
      "UPDATE offline_payments SET $UPDATE_SET, payment_payload = NULL WHERE local_id = ?",
      8
    ) {
      bindUpdate(
        newUpdatedAt, shouldUpdateUploadedAt, newUploadedAt, shouldUpdateStatus, newStatus,
        shouldUpdateServerPaymentId, newServerPaymentId, local_id
      )
    }
    notifyQueries(UPDATE_PAYMENT_AND_REMOVE_PAYLOAD) { allQueries() }
  }

  /**
   * Shared by both update statements. Its positions are tied to the placeholder order of
   * UPDATE_SET, so changing one requires changing the other.
   */
  private fun shadow.com.squareup.sqldelight.db.SqlPreparedStatement.bindUpdate(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String
  ) {
    bindString(1, adapter.updated_atAdapter.encode(newUpdatedAt))
    // Flags are bound as 1 or 0, which CASE WHEN treats as true or false.
    bindLong(2, if (shouldUpdateUploadedAt) 1L else 0L)
    // With the flag set, a null newUploadedAt writes NULL to uploaded_at.
    bindString(3, newUploadedAt?.let { adapter.uploaded_atAdapter.encode(it) })
    bindLong(4, if (shouldUpdateStatus) 1L else 0L)
    // newStatus is bound even when its flag is false, so a value must always be passed; CASE then
    // ignores it. The same holds for newServerPaymentId.
    bindString(5, adapter.statusAdapter.encode(newStatus))
    bindLong(6, if (shouldUpdateServerPaymentId) 1L else 0L)
    bindString(7, newServerPaymentId)
    bindString(8, local_id)
  }

  /**
   * Removes the payments uploaded before [uploaded_at]. Stored as ISO-8601 text, so text order is
   * time order.
   */
  override fun cleanupByUploadedAt(uploaded_at: LocalDateTime?) {
    // Rows never uploaded keep uploaded_at NULL and are excluded. A null argument binds NULL, and
    // uploaded_at < NULL is never true, so nothing is deleted.
    driver.execute(
      CLEANUP_BY_UPLOADED_AT,
      "DELETE FROM offline_payments WHERE uploaded_at IS NOT NULL AND uploaded_at < ?",
      1
    ) {
      bindString(1, uploaded_at?.let { adapter.uploaded_atAdapter.encode(it) })
    }
    // Notifies even when no row was deleted.
    notifyQueries(CLEANUP_BY_UPLOADED_AT) { allQueries() }
  }

  /** Removes the payments stored by the application [application_id]. */
  override fun cleanupByApplicationId(application_id: String) {
    // Deletes rows of every status, queued payments included.
    driver.execute(
      CLEANUP_BY_APPLICATION_ID,
      "DELETE FROM offline_payments WHERE application_id = ?",
      1
    ) {
      bindString(1, application_id)
    }
    notifyQueries(CLEANUP_BY_APPLICATION_ID) { allQueries() }
  }

  /**
   * Deletes at most one row, since local_id is the primary key; an unknown id deletes nothing.
   */
  override fun deletePayment(local_id: String) {
    driver.execute(DELETE_PAYMENT, "DELETE FROM offline_payments WHERE local_id = ?", 1) {
      bindString(1, local_id)
    }
    notifyQueries(DELETE_PAYMENT) { allQueries() }
  }

  private companion object {
    /**
     * This order is the contract for readRow's indexes and storePayment's bind positions. A new
     * column goes in the same place in all three, and into the CREATE TABLE in
     * OfflinePaymentsDatabaseImpl.
     */
    const val COLUMNS = "local_id, id, created_at, updated_at, amount_money_amount, amount_money_currency_code, tip_money_amount, tip_money_currency_code, unused_total_money_amount, unused_total_money_currency_code, app_fee_money_amount, app_fee_money_currency_code, location_id, order_id, reference_id, source_type, buyer_supplied_money_amount, buyer_supplied_money_currency_code, change_back_money_amount, change_back_money_currency_code, type, source, source_id, source_fee_money_amount, source_fee_money_currency_code, status, card_brand, card_co_brand, card_last_four_digits, card_expiration_month, card_expiration_year, card_holder_name, card_id, card_bin, entry_method, payment_payload, idempotency_key, application_id, reader_sdk_version, square_version, uploaded_at, emv_application_id, emv_application_name"
    /**
     * Each CASE writes the new value only when its flag is 1, and otherwise keeps the column. The
     * placeholder order is updated_at, uploaded_at flag, uploaded_at, status flag, status, id
     * flag, id.
     */
    const val UPDATE_SET = "updated_at = ?, " +
      "uploaded_at = CASE WHEN ? THEN ? ELSE uploaded_at END, " +
      "status = CASE WHEN ? THEN ? ELSE status END, " +
      "id = CASE WHEN ? THEN ? ELSE id END"
    /**
     * Statement identifiers for the driver's statement cache. Each statement needs its own number,
     * since a shared one would let the driver reuse a statement prepared for different SQL.
     */
    const val GET_PAYMENTS = 1
    const val GET_PAYMENTS_SORTED_BY_DATE = 2
    const val GET_ALL_PAYMENTS = 3
    const val GET_CURRENT_STORED_AMOUNT = 4
    const val STORE_PAYMENT = 5
    const val UPDATE_PAYMENT = 6
    const val UPDATE_PAYMENT_AND_REMOVE_PAYLOAD = 7
    const val CLEANUP_BY_UPLOADED_AT = 8
    const val CLEANUP_BY_APPLICATION_ID = 9
    const val DELETE_PAYMENT = 10
  }
}
