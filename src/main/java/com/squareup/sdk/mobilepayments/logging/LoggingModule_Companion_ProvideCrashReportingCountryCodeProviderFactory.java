/*
 * Adapts a static module method into a Dagger Factory for CrashReportingCountryCodeProvider. get
 * takes a MerchantCountryCodeProvider from the stored provider and forwards it to
 * LoggingModule.Companion.provideCrashReportingCountryCodeProvider. The module's result is
 * returned as is, provided it is not null.
 */
package com.squareup.sdk.mobilepayments.logging;

import com.squareup.log.CrashReportingCountryCodeProvider;
import com.squareup.user.MerchantCountryCodeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory implements Factory<CrashReportingCountryCodeProvider> {
  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  public LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory(
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  @Override
  public CrashReportingCountryCodeProvider get() {
    // Each call resolves the merchant provider again and reruns the module method, because this
    // class caches nothing.
    return provideCrashReportingCountryCodeProvider(merchantCountryCodeProvider.get());
  }

  public static LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory create(
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    return new LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory(merchantCountryCodeProvider);
  }

  public static CrashReportingCountryCodeProvider provideCrashReportingCountryCodeProvider(
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // As a result, callers of get or of this static method never receive null from it.
    return Preconditions.checkNotNullFromProvides(LoggingModule.Companion.provideCrashReportingCountryCodeProvider(merchantCountryCodeProvider));
  }
}
