package com.squareup.http

import javax.inject.Qualifier

/** Qualifies the HTTP client and Retrofit used to upload the transaction ledger. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class TransactionLedger
