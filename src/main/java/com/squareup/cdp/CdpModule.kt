/*
 * Builds the app-scoped CDP logging pipeline for Dagger. One provider turns injected app, device
 * and build data into a Retrofit upload service, a batch uploader and a configured
 * RealCdpLogdriverBuilder. A second provider wraps the resulting logdriver in a
 * CdpAnalyticsFactory. Environment-specific keys are resolved first, because the auth entry also
 * supplies the base URL for the network objects. Builder setters run in an apply block before
 * build(), and the Reader SDK id is written into the built logdriver's subject only afterwards.
 */
package com.squareup.cdp

import android.app.Application
import com.squareup.ReaderSdkApplicationId
import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.cdp.internal.CdpRetrofitService
import com.squareup.cdp.internal.NetworkStatusProvider
import com.squareup.cdp.internal.RealCdpBatchUploader
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverInMemoryDriver
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogDriverSqlFileDriver
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceprofile.v2.mode.tracking.ModeIdTrackingProvider
import com.squareup.environment.EnvironmentResolver
import com.squareup.http.UnauthenticatedClient
import com.squareup.identifiers.AppIdentifiers
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.CdpLogFilterPolicy
import com.squareup.logdriver.getBuildType
import com.squareup.logging.RemoteLog
import com.squareup.settings.InstallationId
import com.squareup.settings.OnboardRedirect
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosBuild
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.Optional
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import logcat.LogPriority
import logcat.logcat
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object CdpModule {

  /**
   * Scoped to AppScope, so the component creates one logdriver and shares it. The in-memory SQL
   * driver is passed as a Provider rather than an instance, which leaves the builder to decide
   * when to obtain it.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun providesLogdriver(
    context: Application,
    @InstallationId installationId: String,
    deviceIdProvider: DeviceIdProvider,
    identifiers: AppIdentifiers,
    @ProductVersionName productVersionName: String,
    @ProductVersionCode productVersionCode: Int,
    @ReaderSdkApplicationId readerSdkApplicationId: String?,
    posBuild: PosBuild,
    @UnauthenticatedClient okHttp: OkHttpClient,
    localeProvider: Provider<Locale>,
    @OnboardRedirect onboardRedirectPref: Preference<String>,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    environmentResolver: EnvironmentResolver,
    logFilterPolicy: CdpLogFilterPolicy,
    @LogDriverSqlFileDriver sqlFileDriver: LogDriverSqlDriver,
    @LogDriverInMemoryDriver sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    @IO ioDispatcher: CoroutineContext,
    @Computation computationDispatcher: CoroutineContext,
    cdpObserver: CdpLogObserver,
    @IsSuperPosBinary isSuperPosBinary: Optional<Boolean>,
    modeIdTrackingProvider: ModeIdTrackingProvider
  ): RealCdpLogdriver {
    val clientId = ClientIdentifier.CDP
    // Both key sets are resolved against the current environment. The auth entry supplies the
    // upload endpoint and the uploader's key, while only the key of the dropped-logs entry is used
    // below.
    val cdpAuthApiKey = CDP_AUTH_API_KEYS.forEnvironment(environmentResolver)
    val cdpDroppedLogsEventsApiKey = CDP_DROPPED_LOGS_EVENT_API_KEYS.forEnvironment(environmentResolver)
    val appName = identifiers.analyticsProductName.value
    val deviceId = deviceIdProvider.getDeviceId().id
    val sessionToken = ProcessUniqueId.getUniqueId()
    // Retrofit is pointed at the resolved endpoint and serializes with the builder's shared Moshi
    // instance. It sends its calls through the injected unauthenticated OkHttp client instead of
    // building its own.
    val builder = Retrofit.Builder()
        .baseUrl(cdpAuthApiKey.endpoint.url)
        .addConverterFactory(MoshiConverterFactory.create(RealCdpLogdriverBuilder.MOSHI))
        .callFactory(okHttp)
    val retrofit = builder.build()
    val service = retrofit.create(CdpRetrofitService::class.java)
    val uploader = RealCdpBatchUploader(service, cdpAuthApiKey.apiKey)
    // A non-null Reader SDK application id is the only signal of a development build here. It
    // feeds getBuildType and also decides the subject patch after build().
    val isDevelopment = readerSdkApplicationId != null
    val token = getBuildType(posBuild, isDevelopment)
    // Diagnostic logging starts out false, and the builder receives the mutable flow itself rather
    // than a fixed boolean.
    val initialDiagnosticLogsEnabled = MutableStateFlow(false)
    val networkStatusProvider = NetworkStatusProvider.create(context)
    return RealCdpLogdriverBuilder(
      context,
      appName,
      deviceId,
      clientId,
      token,
      System.currentTimeMillis(),
      DEFAULT_MESSAGE_ID_PROVIDER,
      DEFAULT_TRACE_ID_PROVIDER,
      networkStatusProvider,
      uploader,
      initialDiagnosticLogsEnabled,
      true,
      ioDispatcher,
      computationDispatcher,
      logdriverFeatureFlagsProvider,
      sqlFileDriver,
      sqlInMemoryDriver,
      cdpObserver,
      cdpDroppedLogsEventsApiKey.apiKey,
      localeProvider,
      onboardRedirectPref
    ).apply {
      logFilterPolicy(logFilterPolicy)
      sessionToken(sessionToken)
      // An empty Optional is treated the same as false.
      superPos(isSuperPosBinary.getOrNull() ?: false)
      modeId(modeIdTrackingProvider.modeTrackingId.value)
      versionName(productVersionName)
      versionCode(productVersionCode)
      installationId(installationId)
      gitSha(posBuild.gitSha)
      val tag = "CdpModule"
      diagnosticLogger(
        object : LogDriverDiagnosticLogger {
          override fun log(
            message: String,
            vararg args: Any?
          ) {
            // Formatting happens inside the logcat lambda, so message.format runs only when that
            // lambda is evaluated. The args must match the format specifiers, or format throws.
            logcat(tag, LogPriority.DEBUG) {
              message.format(*args)
            }
          }

          // Processing failures are sent to RemoteLog as warnings rather than rethrown to the
          // caller.
          override fun report(throwable: Throwable) {
            RemoteLog.w(throwable, "A problem occurred processing CDP events.")
          }
        }
      )
    }
      .build()
      .also {
        if (isDevelopment) {
          // The built logdriver's subject is replaced with a copy that adds the Reader SDK id.
          // Outside development builds, the subject keeps whatever the builder set.
          it.subject = it.subject.copy(readerSdkApplicationId = readerSdkApplicationId)
        }
      }
  }

  /**
   * Combines the environment resolver with the logdriver. It is also app-scoped, so every consumer
   * shares one factory.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideCdpAnalyticsFactory(
    environmentResolver: EnvironmentResolver,
    cdpLogdriver: CdpLogdriver
  ): CdpAnalyticsFactory = RealCdpAnalyticsFactory(environmentResolver, cdpLogdriver)
}
