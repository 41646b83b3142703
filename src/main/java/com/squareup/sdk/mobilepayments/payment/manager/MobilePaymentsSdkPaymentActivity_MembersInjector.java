/*
 * Dagger members injector that fills the injected fields of an already constructed
 * MobilePaymentsSdkPaymentActivity. injectMembers() first sets the field declared in the base
 * activity through that base class's injector. It then sets the five fields declared on this
 * activity, each from its own provider. The static inject methods write the fields directly, so
 * those fields must stay visible from this package, and renaming a field also means changing its
 * injected field signature.
 */
package com.squareup.sdk.mobilepayments.payment.manager;

import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.mortar.AppServiceProvider;
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder;
import com.squareup.sdk.mobilepayments.payment.ui.PaymentStatusViewRegistry;
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobilePaymentsSdkPaymentActivity_MembersInjector implements MembersInjector<MobilePaymentsSdkPaymentActivity> {
  /**
   * Provider for the field declared in the base activity; this class holds it because the base
   * class's injector is a static helper that takes the value rather than owning a provider.
   */
  private final Provider<AppServiceProvider> appServiceProvider;

  private final Provider<PaymentStatusViewRegistry> viewRegistryProvider;

  private final Provider<PaymentWorkflowRunner> paymentRunnerProvider;

  private final Provider<PaymentActivityController> activityControllerProvider;

  private final Provider<ContinuousLocationMonitor> locationMonitorProvider;

  private final Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider;

  public MobilePaymentsSdkPaymentActivity_MembersInjector(
      Provider<AppServiceProvider> appServiceProvider,
      Provider<PaymentStatusViewRegistry> viewRegistryProvider,
      Provider<PaymentWorkflowRunner> paymentRunnerProvider,
      Provider<PaymentActivityController> activityControllerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider) {
    this.appServiceProvider = appServiceProvider;
    this.viewRegistryProvider = viewRegistryProvider;
    this.paymentRunnerProvider = paymentRunnerProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.sdkViewEnvironmentBuilderProvider = sdkViewEnvironmentBuilderProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on that interface; the
   * six providers must be passed in the same order as the constructor expects.
   */
  public static MembersInjector<MobilePaymentsSdkPaymentActivity> create(
      Provider<AppServiceProvider> appServiceProvider,
      Provider<PaymentStatusViewRegistry> viewRegistryProvider,
      Provider<PaymentWorkflowRunner> paymentRunnerProvider,
      Provider<PaymentActivityController> activityControllerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider) {
    return new MobilePaymentsSdkPaymentActivity_MembersInjector(appServiceProvider, viewRegistryProvider, paymentRunnerProvider, activityControllerProvider, locationMonitorProvider, sdkViewEnvironmentBuilderProvider);
  }

  @Override
  public void injectMembers(MobilePaymentsSdkPaymentActivity instance) {
    // The base-class field is set before any subclass field, matching the order in which
    // superclass members are injected. Each get() here runs at injection time, so calling
    // injectMembers again replaces every field with whatever the providers return then.
    MobilePaymentsSdkBaseActivity_MembersInjector.injectAppServiceProvider(instance, appServiceProvider.get());
    injectViewRegistry(instance, viewRegistryProvider.get());
    injectPaymentRunner(instance, paymentRunnerProvider.get());
    injectActivityController(instance, activityControllerProvider.get());
    injectLocationMonitor(instance, locationMonitorProvider.get());
    injectSdkViewEnvironmentBuilder(instance, sdkViewEnvironmentBuilderProvider.get());
  }

  /**
   * Each static inject method assigns one field without checks, so a null value from a provider is
   * stored as is; the annotation names the exact field being written.
   */
  @InjectedFieldSignature("com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity.viewRegistry")
  public static void injectViewRegistry(MobilePaymentsSdkPaymentActivity instance,
      PaymentStatusViewRegistry viewRegistry) {
    instance.viewRegistry = viewRegistry;
  }

  @InjectedFieldSignature("com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity.paymentRunner")
  public static void injectPaymentRunner(MobilePaymentsSdkPaymentActivity instance,
      PaymentWorkflowRunner paymentRunner) {
    instance.paymentRunner = paymentRunner;
  }

  @InjectedFieldSignature("com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity.activityController")
  public static void injectActivityController(MobilePaymentsSdkPaymentActivity instance,
      PaymentActivityController activityController) {
    instance.activityController = activityController;
  }

  @InjectedFieldSignature("com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity.locationMonitor")
  public static void injectLocationMonitor(MobilePaymentsSdkPaymentActivity instance,
      ContinuousLocationMonitor locationMonitor) {
    instance.locationMonitor = locationMonitor;
  }

  @InjectedFieldSignature("com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity.sdkViewEnvironmentBuilder")
  public static void injectSdkViewEnvironmentBuilder(MobilePaymentsSdkPaymentActivity instance,
      SdkViewEnvironmentBuilder sdkViewEnvironmentBuilder) {
    instance.sdkViewEnvironmentBuilder = sdkViewEnvironmentBuilder;
  }
}
