/*
 * Dagger factory that builds RealIdempotencyKeysDatabase on top of an IdempotencyDriver. get()
 * resolves the driver provider and newInstance() passes it to the constructor. The binding is
 * recorded as SingleIn, yet the factory stores no database, so having one shared database per
 * component depends on the component caching it.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class RealIdempotencyKeysDatabase_Factory implements Factory<RealIdempotencyKeysDatabase> {
  private final Provider<IdempotencyDriver> sqlDriverProvider;

  public RealIdempotencyKeysDatabase_Factory(Provider<IdempotencyDriver> sqlDriverProvider) {
    this.sqlDriverProvider = sqlDriverProvider;
  }

  @Override
  public RealIdempotencyKeysDatabase get() {
    return newInstance(sqlDriverProvider.get());
  }

  public static RealIdempotencyKeysDatabase_Factory create(
      Provider<IdempotencyDriver> sqlDriverProvider) {
    return new RealIdempotencyKeysDatabase_Factory(sqlDriverProvider);
  }

  public static RealIdempotencyKeysDatabase newInstance(IdempotencyDriver sqlDriver) {
    return new RealIdempotencyKeysDatabase(sqlDriver);
  }
}
