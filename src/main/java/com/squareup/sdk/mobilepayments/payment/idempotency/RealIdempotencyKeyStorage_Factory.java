/*
 * Dagger factory that builds RealIdempotencyKeyStorage from the idempotency keys database, a
 * CurrentTime source and a CoroutineContext. get() resolves all three providers and passes them in
 * constructor order to newInstance(). The scope metadata records SingleIn, while the factory
 * itself returns a new instance on every call, so keeping a single storage relies on the
 * component.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency;

import com.squareup.time.CurrentTime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.thread.IO")
@DaggerGenerated
public final class RealIdempotencyKeyStorage_Factory implements Factory<RealIdempotencyKeyStorage> {
  private final Provider<IdempotencyKeysDatabase> databaseProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  /**
   * The qualifier metadata names com.squareup.thread.IO, which is how the container tells this
   * CoroutineContext apart from other CoroutineContext bindings. Binding a different
   * CoroutineContext under that qualifier changes the context the storage is built with.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  public RealIdempotencyKeyStorage_Factory(Provider<IdempotencyKeysDatabase> databaseProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<CoroutineContext> ioContextProvider) {
    this.databaseProvider = databaseProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public RealIdempotencyKeyStorage get() {
    return newInstance(databaseProvider.get(), currentTimeProvider.get(), ioContextProvider.get());
  }

  public static RealIdempotencyKeyStorage_Factory create(
      Provider<IdempotencyKeysDatabase> databaseProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<CoroutineContext> ioContextProvider) {
    return new RealIdempotencyKeyStorage_Factory(databaseProvider, currentTimeProvider, ioContextProvider);
  }

  public static RealIdempotencyKeyStorage newInstance(IdempotencyKeysDatabase database,
      CurrentTime currentTime, CoroutineContext ioContext) {
    return new RealIdempotencyKeyStorage(database, currentTime, ioContext);
  }
}
