/*
 * Wires the four inputs of MobilePaymentsSdkAdditionalCrashLogger for Dagger: an authorization
 * manager, a foreground activity provider, a client id string and a list of activity names. The
 * constructor and create are equivalent entry points, and both only store the providers. get
 * resolves all four in parameter order and passes them to newInstance, which calls the logger
 * constructor.
 */
package com.squareup.sdk.mobilepayments.logging;

import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager;
import com.squareup.util.ForegroundActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * QualifierMetadata lists the qualifier annotations used on this binding's inputs. These are
 * needed because String and List<String> alone do not identify which binding to inject.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata({
    "com.squareup.ReaderSdkApplicationId",
    "com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkActivityNames"
})
@DaggerGenerated
public final class MobilePaymentsSdkAdditionalCrashLogger_Factory implements Factory<MobilePaymentsSdkAdditionalCrashLogger> {
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<ForegroundActivityProvider> activityProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<List<String>> mobilePaymentsSdkActivityNamesProvider;

  public MobilePaymentsSdkAdditionalCrashLogger_Factory(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<ForegroundActivityProvider> activityProvider, Provider<String> clientIdProvider,
      Provider<List<String>> mobilePaymentsSdkActivityNamesProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.activityProvider = activityProvider;
    this.clientIdProvider = clientIdProvider;
    this.mobilePaymentsSdkActivityNamesProvider = mobilePaymentsSdkActivityNamesProvider;
  }

  @Override
  public MobilePaymentsSdkAdditionalCrashLogger get() {
    // Providers are called left to right. If the authorization manager provider throws, the
    // activity provider, client id and activity names are never resolved and no logger is built.
    return newInstance(authorizationManagerProvider.get(), activityProvider.get(), clientIdProvider.get(), mobilePaymentsSdkActivityNamesProvider.get());
  }

  public static MobilePaymentsSdkAdditionalCrashLogger_Factory create(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<ForegroundActivityProvider> activityProvider, Provider<String> clientIdProvider,
      Provider<List<String>> mobilePaymentsSdkActivityNamesProvider) {
    return new MobilePaymentsSdkAdditionalCrashLogger_Factory(authorizationManagerProvider, activityProvider, clientIdProvider, mobilePaymentsSdkActivityNamesProvider);
  }

  // Takes already resolved values rather than providers, so a caller can build the logger without
  // going through get or the stored providers.
  public static MobilePaymentsSdkAdditionalCrashLogger newInstance(
      AuthorizationManager authorizationManager, ForegroundActivityProvider activityProvider,
      String clientId, List<String> mobilePaymentsSdkActivityNames) {
    return new MobilePaymentsSdkAdditionalCrashLogger(authorizationManager, activityProvider, clientId, mobilePaymentsSdkActivityNames);
  }
}
