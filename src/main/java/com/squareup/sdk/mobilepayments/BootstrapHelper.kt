package com.squareup.sdk.mobilepayments

import com.squareup.crash.CrashReporter
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapper
import com.squareup.mortar.AppServiceProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import mortar.MortarScope
import mortar.Scoped

/**
 * Brings a new root component to life: builds the app mortar scope around it, registers the
 * app-scoped services and the public managers, and keeps a logged-in scope (holding a fresh
 * logged-in component) for as long as a merchant is logged in. It is made outside the graph,
 * before the component (which takes it as the [AppServiceProvider] of the SDK's activities), and
 * field-injected by [MobilePaymentsSdkComponent.inject].
 *
 * Each scope holds its component under the class name of every interface the component
 * implements, which is where `MortarScope.component<T>()` looks.
 */
internal class BootstrapHelper : AppDelegate, AppServiceProvider {

  /**
   * Read only once the feature flags are bootstrapped: some services read flags when they are
   * made.
   */
  @Inject
  @field:ForScope(AppScope::class)
  lateinit var appScopedServices: Provider<Set<@JvmSuppressWildcards Scoped>>

  /** Entered first, so feature flags can be read as soon as the app scope exists. */
  @Inject
  lateinit var featureFlagsEarlyBootstrapper: FeatureFlagsEarlyBootstrapper

  /**
   * The public managers that live in the app scope (the payment, settings and authorization
   * ones); read once the flags are bootstrapped, like the services.
   */
  @Inject
  @field:ScopedManager
  lateinit var scopedManagers: Provider<Set<@JvmSuppressWildcards Scoped>>

  @Inject
  lateinit var loggedInStatusProvider: MobilePaymentsSdkLoggedInStatusProvider

  /** Told the logged-in merchant, whom crash reports name as their user. */
  @Inject
  lateinit var crashReporter: CrashReporter

  private var appScope: MortarScope? = null
  private var currentLoggedInScope: MortarScope? = null
  private var loggedInStatusSubscription: Disposable? = null

  override val loggedInScope: MortarScope
    get() = checkNotNull(currentLoggedInScope) { "No merchant is logged in" }

  /** The services of the app scope, by name; null before [bootstrap] or for an unknown name. */
  override fun getSystemService(name: String): Any? =
    appScope?.takeIf { it.hasService(name) }?.getService(name)

  /**
   * Runs once per component. Afterwards [AppDelegate.Locator] finds this helper.
   */
  fun bootstrap(component: MobilePaymentsSdkComponent) {
    component.inject(this)
    val scope = MortarScope.buildRootScope()
      .withComponent(component)
      .build(APP_SCOPE_NAME)
    appScope = scope
    AppDelegate.Locator.appDelegate = this
    scope.register(featureFlagsEarlyBootstrapper)
    appScopedServices.get().forEach { scope.register(it) }
    scopedManagers.get().forEach { scope.register(it) }

    // The status is emitted on subscription, so a merchant still logged in from an earlier run
    // gets its scope at once.
    loggedInStatusSubscription = loggedInStatusProvider.loggedInStatus()
      .subscribe { status ->
        crashReporter.setUserIdentifier((status as? LoggedIn)?.accountInfo?.merchantId)
        when (status) {
          is LoggedIn -> if (currentLoggedInScope == null) enterLoggedInScope(scope, component)
          is LoggedOut -> exitLoggedInScope()
        }
      }
  }

  private fun enterLoggedInScope(appScope: MortarScope, component: MobilePaymentsSdkComponent) {
    val loggedInComponent = component.loggedInComponent()
    val scope = appScope.buildChild()
      .withComponent(loggedInComponent)
      .build(LOGGED_IN_SCOPE_NAME)
    currentLoggedInScope = scope
    loggedInComponent.loggedInScopedServices().forEach { scope.register(it) }
  }

  private fun exitLoggedInScope() {
    currentLoggedInScope?.destroy()
    currentLoggedInScope = null
  }

  private fun MortarScope.Builder.withComponent(component: Any): MortarScope.Builder = apply {
    component.javaClass.allInterfaces().forEach { withService(it.name, component) }
  }

  private fun Class<*>.allInterfaces(): Set<Class<*>> =
    interfaces.flatMap { it.allInterfaces() + it }.toSet() +
      (superclass?.allInterfaces() ?: emptySet())

  private companion object {
    const val APP_SCOPE_NAME = "MobilePaymentsSdk"
    const val LOGGED_IN_SCOPE_NAME = "LoggedIn"
  }
}
