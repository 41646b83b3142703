/*
 * Assembles CrashReportingLogger objects for Dagger from fifteen injected Provider handles. The
 * constructor and the static create only store the handles. get() resolves thirteen of them on the
 * spot. It passes the other two, the mortar-scope hierarchy and view hierarchy handles, through
 * unresolved, so their strings are produced whenever the logger asks for them rather than at
 * construction time. newInstance then calls the CrashReportingLogger constructor with every value
 * in one fixed order.
 */
package com.squareup.log;

import android.app.Application;
import android.content.res.Resources;

import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.firebase.versions.PlayServicesVersions;
import com.squareup.identifiers.PosAppIdentifiers;
import com.squareup.log.touch.ActivityTouchEventsInterceptor;
import com.squareup.rootauthenticator.RootLoginStatusProvider;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier names are metadata only. get() keeps no instance and builds a new logger
 * on every call.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata({
    "com.squareup.crash.MortarScopeHierarchy",
    "com.squareup.crash.ViewHierarchy",
    "com.squareup.settings.InstallationId",
    "com.squareup.http.useragent.UserAgent",
    "com.squareup.crash.StartUptime",
    "com.squareup.thread.Main"
})
@DaggerGenerated
public final class CrashReportingLogger_Factory implements Factory<CrashReportingLogger> {
  private final Provider<Resources> resourcesProvider;

  // This handle reaches the logger as a Provider and is never resolved in get();
  // viewHierarchyProvider is treated the same way.
  private final Provider<String> mortarScopeHierarchyProvider;

  private final Provider<String> viewHierarchyProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<String> installationIdProvider;

  private final Provider<String> userAgentProvider;

  // The provider holds a boxed Long, but newInstance takes a primitive long. get() therefore
  // unboxes the value, and a null from this provider would throw NullPointerException before the
  // logger is built.
  private final Provider<Long> startUptimeMsProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<PlayServicesVersions> playServicesVersionsProvider;

  private final Provider<CrashReportingCountryCodeProvider> countryCodeProvider;

  private final Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  private final Provider<PosAppIdentifiers> appIdentifiersProvider;

  private final Provider<RootLoginStatusProvider> rootLoginStatusProvider;

  // Four of these parameters share the type Provider<String>: the two hierarchy handles,
  // installationIdProvider and userAgentProvider. The compiler cannot catch two of them being
  // swapped, so keep the order identical across the constructor, create, get and newInstance.
  public CrashReportingLogger_Factory(Provider<Resources> resourcesProvider,
      Provider<String> mortarScopeHierarchyProvider, Provider<String> viewHierarchyProvider,
      Provider<Device> deviceProvider, Provider<Application> applicationProvider,
      Provider<String> installationIdProvider, Provider<String> userAgentProvider,
      Provider<Long> startUptimeMsProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<PlayServicesVersions> playServicesVersionsProvider,
      Provider<CrashReportingCountryCodeProvider> countryCodeProvider,
      Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<PosAppIdentifiers> appIdentifiersProvider,
      Provider<RootLoginStatusProvider> rootLoginStatusProvider) {
    this.resourcesProvider = resourcesProvider;
    this.mortarScopeHierarchyProvider = mortarScopeHierarchyProvider;
    this.viewHierarchyProvider = viewHierarchyProvider;
    this.deviceProvider = deviceProvider;
    this.applicationProvider = applicationProvider;
    this.installationIdProvider = installationIdProvider;
    this.userAgentProvider = userAgentProvider;
    this.startUptimeMsProvider = startUptimeMsProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.playServicesVersionsProvider = playServicesVersionsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.activityTouchEventsInterceptorProvider = activityTouchEventsInterceptorProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.appIdentifiersProvider = appIdentifiersProvider;
    this.rootLoginStatusProvider = rootLoginStatusProvider;
  }

  @Override
  public CrashReportingLogger get() {
    // Arguments are evaluated left to right, so the thirteen resolved handles are asked in
    // parameter order and the two hierarchy handles are not asked at all. A handle that throws
    // stops construction before any later handle is queried.
    return newInstance(resourcesProvider.get(), mortarScopeHierarchyProvider, viewHierarchyProvider, deviceProvider.get(), applicationProvider.get(), installationIdProvider.get(), userAgentProvider.get(), startUptimeMsProvider.get(), deviceIdProvider.get(), playServicesVersionsProvider.get(), countryCodeProvider.get(), activityTouchEventsInterceptorProvider.get(), threadEnforcerProvider.get(), appIdentifiersProvider.get(), rootLoginStatusProvider.get());
  }

  // Static entry point equivalent to the constructor: it stores the fifteen handles and resolves
  // none of them.
  public static CrashReportingLogger_Factory create(Provider<Resources> resourcesProvider,
      Provider<String> mortarScopeHierarchyProvider, Provider<String> viewHierarchyProvider,
      Provider<Device> deviceProvider, Provider<Application> applicationProvider,
      Provider<String> installationIdProvider, Provider<String> userAgentProvider,
      Provider<Long> startUptimeMsProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<PlayServicesVersions> playServicesVersionsProvider,
      Provider<CrashReportingCountryCodeProvider> countryCodeProvider,
      Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<PosAppIdentifiers> appIdentifiersProvider,
      Provider<RootLoginStatusProvider> rootLoginStatusProvider) {
    return new CrashReportingLogger_Factory(resourcesProvider, mortarScopeHierarchyProvider, viewHierarchyProvider, deviceProvider, applicationProvider, installationIdProvider, userAgentProvider, startUptimeMsProvider, deviceIdProvider, playServicesVersionsProvider, countryCodeProvider, activityTouchEventsInterceptorProvider, threadEnforcerProvider, appIdentifiersProvider, rootLoginStatusProvider);
  }

  // Takes the two hierarchy values as Provider<String> rather than String, so code building the
  // logger directly must supply handles, not precomputed text. The startUptimeMs value arrives
  // here already unboxed to long.
  public static CrashReportingLogger newInstance(Resources resources,
      Provider<String> mortarScopeHierarchyProvider, Provider<String> viewHierarchyProvider,
      Device device, Application application, String installationId, String userAgent,
      long startUptimeMs, DeviceIdProvider deviceIdProvider,
      PlayServicesVersions playServicesVersions,
      CrashReportingCountryCodeProvider countryCodeProvider,
      ActivityTouchEventsInterceptor activityTouchEventsInterceptor,
      ThreadEnforcer threadEnforcer, PosAppIdentifiers appIdentifiers,
      RootLoginStatusProvider rootLoginStatusProvider) {
    return new CrashReportingLogger(resources, mortarScopeHierarchyProvider, viewHierarchyProvider, device, application, installationId, userAgent, startUptimeMs, deviceIdProvider, playServicesVersions, countryCodeProvider, activityTouchEventsInterceptor, threadEnforcer, appIdentifiers, rootLoginStatusProvider);
  }
}
