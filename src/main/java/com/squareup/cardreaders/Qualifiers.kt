package com.squareup.cardreaders

import javax.inject.Qualifier

/** Whether the LCR logs natively (its own log output), a Boolean. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NativeLoggingEnabled

/** The preference that turns the embedded card reader (ECR) on, a Preference<Boolean>. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EcrEnabled
