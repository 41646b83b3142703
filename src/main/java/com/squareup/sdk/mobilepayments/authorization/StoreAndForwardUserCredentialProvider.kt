package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Qualifier

/** Qualifies the credential that offline (store and forward) payments are uploaded with (null when none). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class StoreAndForwardUserCredentialProvider
