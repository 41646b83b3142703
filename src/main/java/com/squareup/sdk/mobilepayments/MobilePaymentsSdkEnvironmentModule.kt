package com.squareup.sdk.mobilepayments

import com.squareup.ReaderSdkApplicationId
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeyStorage
import com.squareup.environment.Endpoint
import com.squareup.environment.EnvironmentResolver
import com.squareup.environment.Production
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.services.payment.PaymentService
import com.squareup.settings.server.Features
import com.squareup.settings.server.RealFeatures
import dagger.Module
import dagger.Provides

/**
 * The environment of the SDK, picked from the application id the app started it with, and the
 * bindings that depend on it. The merchant's token, location and directory
 * ([MobilePaymentsSdkLoggedInModule]) are here too: app-scoped classes read the token through a
 * Provider, so they are unscoped and read afresh at each injection.
 */
@Module(includes = [MobilePaymentsSdkLoggedInModule::class])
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

  /** The endpoint of the SDK's environment: production's own, else the environment's server. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideEnvironmentResolver(environment: Environment): EnvironmentResolver {
    val endpoint = if (environment == Environment.Production) {
      Production
    } else {
      Endpoint(environment.name, environment.serverUrl)
    }
    return EnvironmentResolver { endpoint }
  }

  /** No environment replaces the payment service; the real one is used everywhere. */
  @Provides
  @BasedOnEnvironment
  fun provideBasedOnEnvironmentPaymentService(service: PaymentService): PaymentService = service

  @Provides
  fun provideFeatures(features: RealFeatures): Features = features
}
