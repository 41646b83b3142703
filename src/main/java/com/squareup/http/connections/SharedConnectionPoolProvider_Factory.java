/*
 * Provides SharedConnectionPoolProvider objects to Dagger, built from a connection feature-flag
 * provider. get() reads the flags provider and passes the result to newInstance, which calls the
 * constructor. create() wraps the provider.
 */
package com.squareup.http.connections;

import com.squareup.http.ConnectionFeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records a SingleIn scope as metadata. The factory itself caches nothing: every get() constructs
 * a new instance.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedConnectionPoolProvider_Factory implements Factory<SharedConnectionPoolProvider> {
  private final Provider<ConnectionFeatureFlagProvider> flagsProvider;

  public SharedConnectionPoolProvider_Factory(
      Provider<ConnectionFeatureFlagProvider> flagsProvider) {
    this.flagsProvider = flagsProvider;
  }

  @Override
  public SharedConnectionPoolProvider get() {
    return newInstance(flagsProvider.get());
  }

  public static SharedConnectionPoolProvider_Factory create(
      Provider<ConnectionFeatureFlagProvider> flagsProvider) {
    return new SharedConnectionPoolProvider_Factory(flagsProvider);
  }

  public static SharedConnectionPoolProvider newInstance(ConnectionFeatureFlagProvider flagsProvider) {
    return new SharedConnectionPoolProvider(flagsProvider);
  }
}
