package com.squareup.sdk.mobilepayments.payment.idempotency

import shadow.com.squareup.sqldelight.db.SqlDriver

/**
 * Marks the SqlDriver that holds idempotency keys, so it can be injected on its own.
 */
interface IdempotencyDriver: SqlDriver
