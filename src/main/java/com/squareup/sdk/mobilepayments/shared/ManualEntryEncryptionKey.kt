package com.squareup.sdk.mobilepayments.shared

import javax.inject.Qualifier

/** Qualifies the key id (a String) used to encrypt manually entered card data; empty when the account status gave none. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ManualEntryEncryptionKey
