/*
 * Supplies a location id String. get reads the source String from its provider, runs it through
 * MobilePaymentsSdkLoggedInModule.INSTANCE.provideLocationId and returns the result after a null
 * check.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both the value consumed and the value produced are plain Strings. The two recorded qualifier
 * names are what let the injector tell them apart from other String bindings.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata({
    "com.squareup.user.UnitToken",
    "com.squareup.user.MaybeUnitToken"
})
@DaggerGenerated
public final class MobilePaymentsSdkLoggedInModule_ProvideLocationIdFactory implements Factory<String> {
  private final Provider<String> locationIdProvider;

  public MobilePaymentsSdkLoggedInModule_ProvideLocationIdFactory(
      Provider<String> locationIdProvider) {
    this.locationIdProvider = locationIdProvider;
  }

  @Override
  public String get() {
    return provideLocationId(locationIdProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_ProvideLocationIdFactory create(
      Provider<String> locationIdProvider) {
    return new MobilePaymentsSdkLoggedInModule_ProvideLocationIdFactory(locationIdProvider);
  }

  public static String provideLocationId(String locationId) {
    // A null from the module raises NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.INSTANCE.provideLocationId(locationId));
  }
}
