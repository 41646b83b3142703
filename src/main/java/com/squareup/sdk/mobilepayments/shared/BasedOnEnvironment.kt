package com.squareup.sdk.mobilepayments.shared

import javax.inject.Qualifier

/** Qualifies a binding that the current [com.squareup.sdk.mobilepayments.environment.Environment] may replace (mock readers, fake services); the unqualified binding is the real one. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BasedOnEnvironment
