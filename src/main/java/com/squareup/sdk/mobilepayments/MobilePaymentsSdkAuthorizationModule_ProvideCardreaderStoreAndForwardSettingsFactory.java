/*
 * Supplies a CardreadersStoreAndForwardSettingsProvider to Dagger by getting OfflineFeatures from
 * its provider and passing it to the authorization module's
 * provideCardreaderStoreAndForwardSettings. Each get() call resolves the dependency again and
 * hands it to the static method, which rejects a null result. The factory keeps no cached value of
 * its own.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory implements Factory<CardreadersStoreAndForwardSettingsProvider> {
  // Resolved again on each get() call. Any scoping of the OfflineFeatures binding is applied by
  // that provider, not here.
  private final Provider<OfflineFeatures> offlineFeaturesProvider;

  public MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory(
      Provider<OfflineFeatures> offlineFeaturesProvider) {
    this.offlineFeaturesProvider = offlineFeaturesProvider;
  }

  @Override
  public CardreadersStoreAndForwardSettingsProvider get() {
    return provideCardreaderStoreAndForwardSettings(offlineFeaturesProvider.get());
  }

  // Only wraps the provider. OfflineFeatures is not touched until get() runs.
  public static MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory create(
      Provider<OfflineFeatures> offlineFeaturesProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory(offlineFeaturesProvider);
  }

  public static CardreadersStoreAndForwardSettingsProvider provideCardreaderStoreAndForwardSettings(
      OfflineFeatures offlineFeatures) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideCardreaderStoreAndForwardSettings(offlineFeatures));
  }
}
