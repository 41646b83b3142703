/*
 * Dagger module that adds loggers to two multibound sets: crash metadata clients, and Scoped
 * objects qualified for the app scope. Several loggers are bound into both sets, so the same class
 * both writes crash metadata and receives scope enter and exit calls. It also provides the Mortar
 * scope hierarchy text, a CrashInfoProvider and a Scoped that forwards user identifiers to the
 * crash reporter.
 */
package com.squareup.log

import com.squareup.crash.CrashInfoProvider
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashReporter
import com.squareup.crash.CrashUserIdentifierRelay
import com.squareup.crash.FeaturesCrashMetadata
import com.squareup.crash.MortarScopeHierarchy
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.log.touch.ActivityTouchEventsInterceptor
import com.squareup.mortar.AppContextWrapper
import com.squareup.mortar.MortarScopes
import com.squareup.mortar.android.MortarScopeExt
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope
import mortar.MortarScopeDevHelper
import mortar.Scoped

@Module
abstract class LogModule {

  @Binds @IntoSet abstract fun bindCrashReportingLogger(
    logger: CrashReportingLogger
  ): CrashMetadata.Client

  @Binds @IntoSet abstract fun bindLastScreenLogger(
    logger: LastScreenLogger
  ): CrashMetadata.Client

  /**
   * Also bound as Scoped so its onEnterScope subscription runs, which is what fills the screen
   * name it reports.
   */
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  abstract fun bindLastScreenLoggerScoped(logger: LastScreenLogger): Scoped

  @Binds @IntoSet abstract fun bindEngineSwitchCountLogger(
    logger: EngineSwitchCountLogger
  ): CrashMetadata.Client

  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  abstract fun bindEngineSwitchCountLoggerScoped(logger: EngineSwitchCountLogger): Scoped

  @Binds @IntoSet abstract fun bindAppStartCrashLogger(logger: AppStartCrashLogger): CrashMetadata.Client

  /**
   * Declares the provider set so it can be injected even when no module contributes to it; it is
   * then empty.
   */
  @Multibinds abstract fun bindFeaturesCrashMetadataProvidersAsSet(): Set<FeaturesCrashMetadata.Provider>

  @Binds @IntoSet abstract fun bindFeaturesMetadataCrashLogger(
    logger: FeaturesMetadataCrashLogger
  ): CrashMetadata.Client

  @Binds @IntoSet @ForScope(AppScope::class) abstract fun provideTouchSpy(
    touchSpy: ActivityTouchEventsInterceptor
  ): @JvmSuppressWildcards Scoped

  @Binds @IntoSet abstract fun bindFrozenMainStackFramesLoggerCrashMetadataClient(
    logger: FrozenMainStackFramesLogger
  ): CrashMetadata.Client

  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  abstract fun bindFrozenMainStackFramesLoggerScoped(logger: FrozenMainStackFramesLogger): Scoped

  companion object {
    @Provides
    @MortarScopeHierarchy
    fun provideMortarScopeHierarchy(): String {
      // Falls back to a fixed placeholder text when the app context has no Mortar scope, so the
      // result is never null.
      return MortarScopeExt.getScope(AppContextWrapper.appContext())
          ?.let { MortarScopeDevHelper.scopeHierarchyToString(it) }
          ?: "Mortar Hierarchy: null"
    }

    /**
     * Reuses the reporter when it already implements CrashInfoProvider; otherwise returns an empty
     * object that relies on the interface's default members.
     */
    @Provides
    fun provideCrashInfoProvider(crashReporter: CrashReporter): CrashInfoProvider = when (crashReporter) {
      is CrashInfoProvider -> crashReporter
      else -> object : CrashInfoProvider {}
    }

    @Provides @IntoSet @ForScope(AppScope::class)
    fun crashUserIdentifierRelay(
      relay: CrashUserIdentifierRelay,
      reporter: CrashReporter
    ): Scoped =
      object : Scoped {
        override fun onEnterScope(scope: MortarScope) {
          // Each emitted identifier is passed to the reporter; collection runs in the coroutine
          // scope obtained from the Mortar scope.
          relay.userIdentifier.onEach {
            reporter.setUserIdentifier(it)
          }.launchIn(MortarScopes.asCoroutineScope(scope))
        }
        // Nothing is released here on exit.
        override fun onExitScope() = Unit
      }
  }
}
