/*
 * Fills the injectable fields of MobilePaymentsSdkSettingsActivity with values from five
 * providers. injectMembers resolves each provider once per call and writes the results into the
 * activity. The app service provider field belongs to the base activity, so it is written first
 * through the base class's injector. The four settings fields follow, each through its own static
 * setter. Those setters write into an existing instance and can be called on their own, for
 * example to set a single field.
 */
package com.squareup.sdk.mobilepayments.settings;

import com.squareup.mortar.AppServiceProvider;
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder;
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobilePaymentsSdkSettingsActivity_MembersInjector implements MembersInjector<MobilePaymentsSdkSettingsActivity> {
  /**
   * Supplies a field declared on the base activity rather than on the settings activity, which is
   * why it is set through the base class injector.
   */
  private final Provider<AppServiceProvider> appServiceProvider;

  private final Provider<SettingsViewRegistry> viewRegistryProvider;

  private final Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider;

  private final Provider<SettingsWorkflowRunner> settingsRunnerProvider;

  private final Provider<SettingsActivityController> activityControllerProvider;

  public MobilePaymentsSdkSettingsActivity_MembersInjector(
      Provider<AppServiceProvider> appServiceProvider,
      Provider<SettingsViewRegistry> viewRegistryProvider,
      Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider,
      Provider<SettingsWorkflowRunner> settingsRunnerProvider,
      Provider<SettingsActivityController> activityControllerProvider) {
    this.appServiceProvider = appServiceProvider;
    this.viewRegistryProvider = viewRegistryProvider;
    this.sdkViewEnvironmentBuilderProvider = sdkViewEnvironmentBuilderProvider;
    this.settingsRunnerProvider = settingsRunnerProvider;
    this.activityControllerProvider = activityControllerProvider;
  }

  public static MembersInjector<MobilePaymentsSdkSettingsActivity> create(
      Provider<AppServiceProvider> appServiceProvider,
      Provider<SettingsViewRegistry> viewRegistryProvider,
      Provider<SdkViewEnvironmentBuilder> sdkViewEnvironmentBuilderProvider,
      Provider<SettingsWorkflowRunner> settingsRunnerProvider,
      Provider<SettingsActivityController> activityControllerProvider) {
    return new MobilePaymentsSdkSettingsActivity_MembersInjector(appServiceProvider, viewRegistryProvider, sdkViewEnvironmentBuilderProvider, settingsRunnerProvider, activityControllerProvider);
  }

  /**
   * Each call resolves all five providers anew, so injecting the same activity twice overwrites
   * every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(MobilePaymentsSdkSettingsActivity instance) {
    // Delegates to the base activity injector, so the superclass field is written by the same code
    // that injects every base activity.
    MobilePaymentsSdkBaseActivity_MembersInjector.injectAppServiceProvider(instance, appServiceProvider.get());
    injectViewRegistry(instance, viewRegistryProvider.get());
    injectSdkViewEnvironmentBuilder(instance, sdkViewEnvironmentBuilderProvider.get());
    injectSettingsRunner(instance, settingsRunnerProvider.get());
    injectActivityController(instance, activityControllerProvider.get());
  }

  /**
   * The annotation string records which field this method writes. Because the method assigns the
   * field directly, that field must stay non-private and reachable from this package, or this code
   * stops compiling.
   */
  @InjectedFieldSignature("com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity.viewRegistry")
  public static void injectViewRegistry(MobilePaymentsSdkSettingsActivity instance,
      SettingsViewRegistry viewRegistry) {
    instance.viewRegistry = viewRegistry;
  }

  @InjectedFieldSignature("com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity.sdkViewEnvironmentBuilder")
  public static void injectSdkViewEnvironmentBuilder(MobilePaymentsSdkSettingsActivity instance,
      SdkViewEnvironmentBuilder sdkViewEnvironmentBuilder) {
    instance.sdkViewEnvironmentBuilder = sdkViewEnvironmentBuilder;
  }

  @InjectedFieldSignature("com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity.settingsRunner")
  public static void injectSettingsRunner(MobilePaymentsSdkSettingsActivity instance,
      SettingsWorkflowRunner settingsRunner) {
    instance.settingsRunner = settingsRunner;
  }

  /**
   * Like the other static setters, it does no null check and replaces any value the field already
   * holds.
   */
  @InjectedFieldSignature("com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity.activityController")
  public static void injectActivityController(MobilePaymentsSdkSettingsActivity instance,
      SettingsActivityController activityController) {
    instance.activityController = activityController;
  }
}
