/*
 * Dagger factory that builds an IdempotencyKeySqliteDriver from the Android Application. The scope
 * metadata records the SingleIn scope for this binding, but the factory itself keeps nothing.
 * get() resolves the Application and newInstance() calls the constructor, so any single-instance
 * behaviour has to come from the component that wraps this factory.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class IdempotencyKeySqliteDriver_Factory implements Factory<IdempotencyKeySqliteDriver> {
  private final Provider<Application> applicationProvider;

  public IdempotencyKeySqliteDriver_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdempotencyKeySqliteDriver get() {
    return newInstance(applicationProvider.get());
  }

  public static IdempotencyKeySqliteDriver_Factory create(
      Provider<Application> applicationProvider) {
    return new IdempotencyKeySqliteDriver_Factory(applicationProvider);
  }

  public static IdempotencyKeySqliteDriver newInstance(Application application) {
    return new IdempotencyKeySqliteDriver(application);
  }
}
