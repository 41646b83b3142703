/*
 * Provides the app-wide offline payments database by handing all OfflinePaymentsDatabase calls to
 * a database built on the injected SqlDriver. The Offline_payments adapter tells that database how
 * to store column types SQLite cannot hold directly: date-times as text, enums by their names, and
 * the store-and-forward payment proto as bytes. The two nested adapters convert in both
 * directions, so data written through one side reads back through the other.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.ColumnAdapter
import shadow.com.squareup.sqldelight.EnumColumnAdapter
import shadow.com.squareup.sqldelight.db.SqlDriver

/**
 * SingleIn ties this to AppScope, so all injection points share one instance and one underlying
 * database.
 */
@ContributesBinding(scope = AppScope::class)
@SingleIn(AppScope::class)
class RealOfflinePaymentsDatabase @Inject constructor(
  private val sqliteDriver: SqlDriver
) : OfflinePaymentsDatabase by OfflinePaymentsDatabase(
    sqliteDriver,
    Offline_payments.Adapter(
        LocalDateTimeColumnAdapter,
        LocalDateTimeColumnAdapter,
        EnumColumnAdapter<CurrencyCode>(),
        EnumColumnAdapter<CurrencyCode>(),
        EnumColumnAdapter<CurrencyCode>(),
        EnumColumnAdapter<CurrencyCode>(),
        EnumColumnAdapter<CurrencyCode>(),
        EnumColumnAdapter<CurrencyCode>(),
        EnumColumnAdapter<CurrencyCode>(),
        EnumColumnAdapter<Payment.OfflineStatus>(),
        EnumColumnAdapter<Card.Brand>(),
        EnumColumnAdapter<Card.CoBrand>(),
        EnumColumnAdapter<CardPaymentDetails.EntryMethod>(),
        StoreAndForwardV2PaymentAdapter,
        LocalDateTimeColumnAdapter
    )
) {
  /**
   * Both adapters are stateless objects, so one instance of each serves every column that uses it.
   */
  companion object {
    /**
     * Stores LocalDateTime as ISO-8601 text. It has no zone or offset, so a stored value keeps its
     * wall-clock time but not which zone it came from.
     */
    object LocalDateTimeColumnAdapter : ColumnAdapter<LocalDateTime, String> {
      /**
       * Throws if the stored text is not in a form that LocalDateTime.parse accepts.
       */
      override fun decode(databaseValue: String): LocalDateTime = LocalDateTime.parse(databaseValue)
      /**
       * toString leaves out seconds when they are zero, for example T10:15. parse still accepts
       * that form, so the value reads back unchanged.
       */
      override fun encode(value: LocalDateTime): String = value.toString()
    }

    /**
     * Stores the payment proto as its encoded bytes in a binary column.
     */
    object StoreAndForwardV2PaymentAdapter : ColumnAdapter<StoreAndForwardV2Payment, ByteArray> {
      /**
       * Fails when the stored bytes are not a valid encoded message.
       */
      override fun decode(databaseValue: ByteArray): StoreAndForwardV2Payment = StoreAndForwardV2Payment.ADAPTER.decode(databaseValue)
      override fun encode(value: StoreAndForwardV2Payment): ByteArray = StoreAndForwardV2Payment.ADAPTER.encode(value)
    }
  }
}
