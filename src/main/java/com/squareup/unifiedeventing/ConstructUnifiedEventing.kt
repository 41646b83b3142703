/*
 * Builds one UnifiedEventing instance from injected app, device, build, storage and threading
 * dependencies, then exposes it through unifiedEventing(). All configuration happens once,
 * eagerly, when the injector constructs this class; nothing is read again later. The builder's
 * required arguments come first, then optional settings applied in the apply block, some only
 * under conditions on the Reader SDK id and the super POS flag.
 */
package com.squareup.unifiedeventing

import android.app.Application
import com.squareup.ReaderSdkApplicationId
import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.common.persistence.LogDriverInMemoryDriver
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogDriverSqlFileDriver
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.environment.EnvironmentResolver
import com.squareup.http.useragent.UserAgent
import com.squareup.identifiers.AppIdentifiers
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.logdriver.getBuildType
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.scheduling.WorkScheduler
import com.squareup.settings.InstallationId
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.util.Device
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosBuild
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import java.util.Optional
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.optionals.getOrNull

@SingleIn(AppScope::class)
public class ConstructUnifiedEventing @Inject constructor(
    context: Application,
    uploader: UnifiedEventingBatchUploader,
    @UserAgent userAgent: String,
    @InstallationId installationId: String,
    device: Device,
    identifiers: AppIdentifiers,
    @ReaderSdkApplicationId readerSdkApplicationId: String?,
    @ProductVersionName productVersionName: String,
    @ProductVersionCode productVersionCode: Int,
    posBuild: PosBuild,
    logFilterPolicy: UnifiedEventingLogFilterPolicy,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    @LogDriverSqlFileDriver sqlFileDriver: LogDriverSqlDriver,
    @LogDriverInMemoryDriver sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    @IO ioContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    logObserver: UnifiedEventingLogObserver,
    @IsSuperPosBinary isSuperPosBinary: Optional<Boolean>,
    environmentResolver: EnvironmentResolver,
) {
  /**
   * Device screen size and build type are read once here, so any later change in them is not
   * reflected in the built instance. The build type depends on whether a Reader SDK application id
   * was injected.
   */
  private val unifiedEventing: UnifiedEventing =
      UnifiedEventing.Builder(
          context = context,
          analyticsProductName = identifiers.analyticsProductName.value,
          clientIdentifier = LOG_CLIENT_ID,
          buildType = posBuild.getBuildType(readerSdkApplicationId != null),
          tablet = device.screenSize.value.isTablet,
          uploader = uploader,
          ioContext = ioContext,
          computationContext = computationContext,
          crashReporting = true,
          sqlFileDriver = sqlFileDriver,
          sqlInMemoryDriver = sqlInMemoryDriver,
          logObserver = logObserver,
          logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider,
          readerSdkApplicationId = readerSdkApplicationId,
          environmentResolver = environmentResolver,
      )
          .apply {
            // The constraint name is LOG_CLIENT_ID.toString(), the same client id passed as
            // clientIdentifier, which ties scheduled upload work to this client.
            uploadScheduler(
                WorkScheduler(
                    applicationContext = context.applicationContext,
                    constraintName = LOG_CLIENT_ID.toString(),
                )
            )
            gitSha(posBuild.gitSha)
            installationId(installationId)
            userAgent(userAgent)
            diagnosticLogger(logger)
            // The session token is whatever ProcessUniqueId.getUniqueId() returns at construction
            // time.
            sessionToken(ProcessUniqueId.getUniqueId())
            logFilterPolicy(logFilterPolicy)
            // Version code and name are set only when a Reader SDK application id is present;
            // otherwise the builder keeps its own defaults for them.
            if (readerSdkApplicationId != null) {
              versionCode(productVersionCode)
              versionName(productVersionName)
            }
            // An empty Optional skips both superPos and packageName, leaving the builder's
            // defaults in place.
            isSuperPosBinary.getOrNull()?.let { isSuperPosBuild ->
              superPos(isSuperPosBuild)
              // The engine package name is set only when the flag is true and identifiers is a
              // PosAppIdentifiers; any other AppIdentifiers type skips this step.
              if (isSuperPosBuild) {
                (identifiers as? PosAppIdentifiers)?.let {
                  packageName(it.enginePackageName)
                }
              }
            }
          }
          .build()

  /**
   * Returns the same instance on every call, built once in the constructor.
   */
  public fun unifiedEventing(): UnifiedEventing = unifiedEventing
}
