/*
 * Binds the IdempotencyKeyStorage type to a RealIdempotencyKeyStorage. get obtains the concrete
 * storage from its provider and passes it to
 * MobilePaymentsSdkEnvironmentModule.INSTANCE.provideIdempotencyKeyStorage, then returns that
 * method's non-null result.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage;
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeyStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means the storage is bound without any qualifier.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class MobilePaymentsSdkEnvironmentModule_ProvideIdempotencyKeyStorageFactory implements Factory<IdempotencyKeyStorage> {
  private final Provider<RealIdempotencyKeyStorage> realIdempotencyKeyStorageProvider;

  public MobilePaymentsSdkEnvironmentModule_ProvideIdempotencyKeyStorageFactory(
      Provider<RealIdempotencyKeyStorage> realIdempotencyKeyStorageProvider) {
    this.realIdempotencyKeyStorageProvider = realIdempotencyKeyStorageProvider;
  }

  @Override
  public IdempotencyKeyStorage get() {
    // Nothing is cached here: every get asks the provider again and calls the module again.
    return provideIdempotencyKeyStorage(realIdempotencyKeyStorageProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideIdempotencyKeyStorageFactory create(
      Provider<RealIdempotencyKeyStorage> realIdempotencyKeyStorageProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideIdempotencyKeyStorageFactory(realIdempotencyKeyStorageProvider);
  }

  public static IdempotencyKeyStorage provideIdempotencyKeyStorage(
      RealIdempotencyKeyStorage realIdempotencyKeyStorage) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideIdempotencyKeyStorage(realIdempotencyKeyStorage));
  }
}
