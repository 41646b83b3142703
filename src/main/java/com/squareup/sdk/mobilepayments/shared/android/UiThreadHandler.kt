package com.squareup.sdk.mobilepayments.shared.android

import javax.inject.Qualifier

/** Qualifies the [MessagePoster] that runs its messages on the main (UI) thread. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UiThreadHandler
