/*
 * Builds RealSettingsManager objects from seven providers: the Application, an app delegate
 * locator, Resources, a String for the product version name, the Environment, offline feature
 * settings and a logged-in status provider. get() resolves all seven and passes them to
 * newInstance, which forwards them to the constructor in the same order as the fields. The String
 * provider is picked out by the ProductVersionName qualifier in the annotation, which is how
 * Dagger tells it apart from any other String binding.
 */
package com.squareup.sdk.mobilepayments.settings;

import android.app.Application;
import android.content.res.Resources;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures;
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.util.ProductVersionName")
@DaggerGenerated
public final class RealSettingsManager_Factory implements Factory<RealSettingsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDelegate.AppDelegateLocator> locatorProvider;

  private final Provider<Resources> resProvider;

  /**
   * A bare String, so the compiler cannot catch a wrong value here. The binding is matched only by
   * the ProductVersionName qualifier.
   */
  private final Provider<String> productVersionNameProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<OfflineFeatures> offlineFeaturesProvider;

  /**
   * The field name differs from its type: it holds the logged-in status provider, which is passed
   * to the constructor as authHolder.
   */
  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider;

  public RealSettingsManager_Factory(Provider<Application> applicationProvider,
      Provider<AppDelegate.AppDelegateLocator> locatorProvider, Provider<Resources> resProvider,
      Provider<String> productVersionNameProvider, Provider<Environment> environmentProvider,
      Provider<OfflineFeatures> offlineFeaturesProvider,
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider) {
    this.applicationProvider = applicationProvider;
    this.locatorProvider = locatorProvider;
    this.resProvider = resProvider;
    this.productVersionNameProvider = productVersionNameProvider;
    this.environmentProvider = environmentProvider;
    this.offlineFeaturesProvider = offlineFeaturesProvider;
    this.authHolderProvider = authHolderProvider;
  }

  /**
   * Nothing is cached here. Each call resolves all seven providers and constructs a new manager.
   */
  @Override
  public RealSettingsManager get() {
    return newInstance(applicationProvider.get(), locatorProvider.get(), resProvider.get(), productVersionNameProvider.get(), environmentProvider.get(), offlineFeaturesProvider.get(), authHolderProvider.get());
  }

  public static RealSettingsManager_Factory create(Provider<Application> applicationProvider,
      Provider<AppDelegate.AppDelegateLocator> locatorProvider, Provider<Resources> resProvider,
      Provider<String> productVersionNameProvider, Provider<Environment> environmentProvider,
      Provider<OfflineFeatures> offlineFeaturesProvider,
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider) {
    return new RealSettingsManager_Factory(applicationProvider, locatorProvider, resProvider, productVersionNameProvider, environmentProvider, offlineFeaturesProvider, authHolderProvider);
  }

  /**
   * The argument order must match the RealSettingsManager constructor. Resources comes before the
   * version name String, and every argument is positional.
   */
  public static RealSettingsManager newInstance(Application application,
      AppDelegate.AppDelegateLocator locator, Resources res, String productVersionName,
      Environment environment, OfflineFeatures offlineFeatures,
      MobilePaymentsSdkLoggedInStatusProvider authHolder) {
    return new RealSettingsManager(application, locator, res, productVersionName, environment, offlineFeatures, authHolder);
  }
}
