/*
 * Provides the idempotency keys database as one shared instance for the app scope by delegating
 * every IdempotencyKeysDatabase member to an instance built from the injected driver, with
 * date-time columns stored as text.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.ColumnAdapter

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealIdempotencyKeysDatabase @Inject constructor(
  private val sqlDriver: IdempotencyDriver
): IdempotencyKeysDatabase by IdempotencyKeysDatabase(
  sqlDriver,
  Idempotency_keys.Adapter(LocalDateTimeColumnAdapter)
) {
  companion object {
    // Stores LocalDateTime values as their ISO-8601 text form.
    object LocalDateTimeColumnAdapter : ColumnAdapter<LocalDateTime, String> {
      /**
       * Parsing accepts the shorter text that toString writes when seconds and nanos are zero, so
       * values round-trip; malformed stored text throws rather than returning a value.
       */
      override fun decode(databaseValue: String): LocalDateTime =
        LocalDateTime.parse(databaseValue)

      override fun encode(value: LocalDateTime): String =
        value.toString()
    }
  }
}
