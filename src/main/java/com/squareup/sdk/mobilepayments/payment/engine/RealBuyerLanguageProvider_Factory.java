/*
 * Dagger factory that builds a RealBuyerLanguageProvider from a FeatureFlagsClient. The component
 * obtains it through create, and each get() pulls a client from the stored provider and hands it
 * to newInstance, which calls the constructor directly.
 */
package com.squareup.sdk.mobilepayments.payment.engine;

import com.squareup.featureflags.FeatureFlagsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class RealBuyerLanguageProvider_Factory implements Factory<RealBuyerLanguageProvider> {
  private final Provider<FeatureFlagsClient> featureFlagsClientProvider;

  public RealBuyerLanguageProvider_Factory(Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    this.featureFlagsClientProvider = featureFlagsClientProvider;
  }

  @Override
  public RealBuyerLanguageProvider get() {
    // This factory keeps no instance, so every call builds a new RealBuyerLanguageProvider and
    // asks the provider for a client again.
    return newInstance(featureFlagsClientProvider.get());
  }

  public static RealBuyerLanguageProvider_Factory create(
      Provider<FeatureFlagsClient> featureFlagsClientProvider) {
    return new RealBuyerLanguageProvider_Factory(featureFlagsClientProvider);
  }

  public static RealBuyerLanguageProvider newInstance(FeatureFlagsClient featureFlagsClient) {
    return new RealBuyerLanguageProvider(featureFlagsClient);
  }
}
