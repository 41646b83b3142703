/*
 * Supplies a user data directory File built by
 * MobilePaymentsSdkLoggedInModule.INSTANCE.provideUserDataDirectory from a base data directory and
 * a merchant token. get resolves both providers, the base directory first. It then hands both to
 * the module and null-checks the result.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

/**
 * Several qualifier names are recorded because the inputs and the output are plain File and String
 * types. The injector can tell such bindings apart only by qualifier.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata({
    "com.squareup.user.UserDirectory",
    "com.squareup.util.Data",
    "com.squareup.user.MerchantToken"
})
@DaggerGenerated
public final class MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory implements Factory<File> {
  private final Provider<File> dataDirectoryProvider;

  private final Provider<String> merchantTokenProvider;

  public MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory(
      Provider<File> dataDirectoryProvider, Provider<String> merchantTokenProvider) {
    this.dataDirectoryProvider = dataDirectoryProvider;
    this.merchantTokenProvider = merchantTokenProvider;
  }

  @Override
  public File get() {
    // This line neither creates nor checks the directory on disk. Whatever File the module returns
    // is passed on.
    return provideUserDataDirectory(dataDirectoryProvider.get(), merchantTokenProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory create(
      Provider<File> dataDirectoryProvider, Provider<String> merchantTokenProvider) {
    return new MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory(dataDirectoryProvider, merchantTokenProvider);
  }

  public static File provideUserDataDirectory(File dataDirectory, String merchantToken) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.INSTANCE.provideUserDataDirectory(dataDirectory, merchantToken));
  }
}
