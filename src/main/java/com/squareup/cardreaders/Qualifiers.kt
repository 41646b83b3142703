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

/** The Handler of the thread the card reader library (LCR) runs on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Lcr

/** The Handler of the thread tap-to-pay (TMN) work runs on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Tmn

/** The Handler of the pos (main) thread. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Pos

/** The Executor that audio jack (R6) reader audio runs on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class R6AudioThread
