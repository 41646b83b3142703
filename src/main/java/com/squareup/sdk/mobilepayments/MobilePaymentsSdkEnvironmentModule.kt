package com.squareup.sdk.mobilepayments

import com.squareup.ReaderSdkApplicationId
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeyStorage
import dagger.Module
import dagger.Provides

/**
 * The environment of the SDK, picked from the application id the app started it with, and the
 * bindings that depend on it.
 */
@Module
internal object MobilePaymentsSdkEnvironmentModule {

  @Provides
  @SingleIn(AppScope::class)
  fun provideEnvironment(@ReaderSdkApplicationId applicationId: String): Environment =
    Environment.forApplicationId(applicationId)

  /** The settings screens see the same environment, through its narrower type. */
  @Provides
  fun provideSettingsEnvironment(
    environment: Environment,
  ): com.squareup.sdk.mobilepayments.settings.Environment = environment

  @Provides
  @SingleIn(AppScope::class)
  fun provideIdempotencyKeyStorage(
    realIdempotencyKeyStorage: RealIdempotencyKeyStorage,
  ): IdempotencyKeyStorage = realIdempotencyKeyStorage
}
