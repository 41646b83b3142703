/*
 * Builds RealUserAgentProvider objects for Dagger from seven injected Provider handles, one for
 * each constructor argument. The constructor and the static create only store the handles and
 * resolve nothing. Resolution happens in get(), which pulls one value from each handle and passes
 * them in a fixed order to newInstance, which calls the RealUserAgentProvider constructor
 * directly.
 */
package com.squareup.http.useragent;

import com.squareup.util.PosBuild;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

/**
 * The scope and qualifier names here are annotation metadata only, and this class does not enforce
 * the scope itself: get() keeps no instance and builds a new object on every call.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata({
    "com.squareup.util.PosSdkVersionName",
    "com.squareup.util.ProductVersionName",
    "com.squareup.http.DeviceInformation"
})
@DaggerGenerated
public final class RealUserAgentProvider_Factory implements Factory<RealUserAgentProvider> {
  // Three of these handles share the type Provider<String> (versionName, productVersionName,
  // deviceInformation). The compiler cannot catch two of them being swapped, so keep the argument
  // order the same in the constructor, create, get and newInstance.
  private final Provider<String> versionNameProvider;

  private final Provider<String> productVersionNameProvider;

  private final Provider<ReaderSdkBucketBinIdProvider> readerSdkBucketBinIdProvider;

  private final Provider<EnvironmentDiscovery> environmentDiscoveryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<String> deviceInformationProvider;

  private final Provider<PosBuild> posBuildProvider;

  public RealUserAgentProvider_Factory(Provider<String> versionNameProvider,
      Provider<String> productVersionNameProvider,
      Provider<ReaderSdkBucketBinIdProvider> readerSdkBucketBinIdProvider,
      Provider<EnvironmentDiscovery> environmentDiscoveryProvider, Provider<Locale> localeProvider,
      Provider<String> deviceInformationProvider, Provider<PosBuild> posBuildProvider) {
    this.versionNameProvider = versionNameProvider;
    this.productVersionNameProvider = productVersionNameProvider;
    this.readerSdkBucketBinIdProvider = readerSdkBucketBinIdProvider;
    this.environmentDiscoveryProvider = environmentDiscoveryProvider;
    this.localeProvider = localeProvider;
    this.deviceInformationProvider = deviceInformationProvider;
    this.posBuildProvider = posBuildProvider;
  }

  @Override
  public RealUserAgentProvider get() {
    // Java evaluates these arguments left to right, so each handle is asked exactly once in
    // parameter order. A handle that throws stops construction before the later handles are
    // queried.
    return newInstance(versionNameProvider.get(), productVersionNameProvider.get(), readerSdkBucketBinIdProvider.get(), environmentDiscoveryProvider.get(), localeProvider.get(), deviceInformationProvider.get(), posBuildProvider.get());
  }

  public static RealUserAgentProvider_Factory create(
      Provider<String> versionNameProvider, Provider<String> productVersionNameProvider,
      Provider<ReaderSdkBucketBinIdProvider> readerSdkBucketBinIdProvider,
      Provider<EnvironmentDiscovery> environmentDiscoveryProvider, Provider<Locale> localeProvider,
      Provider<String> deviceInformationProvider, Provider<PosBuild> posBuildProvider) {
    return new RealUserAgentProvider_Factory(versionNameProvider, productVersionNameProvider, readerSdkBucketBinIdProvider, environmentDiscoveryProvider, localeProvider, deviceInformationProvider, posBuildProvider);
  }

  // Builds the object from values that are already resolved, without going through any Provider.
  public static RealUserAgentProvider newInstance(String versionName, String productVersionName,
      ReaderSdkBucketBinIdProvider readerSdkBucketBinIdProvider,
      EnvironmentDiscovery environmentDiscovery, Locale locale, String deviceInformation,
      PosBuild posBuild) {
    return new RealUserAgentProvider(versionName, productVersionName, readerSdkBucketBinIdProvider, environmentDiscovery, locale, deviceInformation, posBuild);
  }
}
