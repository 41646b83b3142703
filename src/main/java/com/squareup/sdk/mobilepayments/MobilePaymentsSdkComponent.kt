/*
 * Declares the app-scoped Dagger component for the SDK, built from the Anvil app module plus the
 * core and environment modules. Its factory binds the Application, the application id, the crash
 * reporter and the AppServiceProvider as instances, so the caller supplies those four rather than
 * a module. Besides the inherited component interfaces, it exposes coroutine glue, analytics and
 * the environment, injects a BootstrapHelper, and hands out the logged-in component.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.ReaderSdkApplicationId
import com.squareup.crash.CrashReporter
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.log.BugsnagCrashReporter
import com.squareup.mortar.AppServiceProvider
import com.squareup.mortar.MortarCoroutineGlue
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.anvil.MobilePaymentsSdkAnvilAppComponent
import com.squareup.sdk.mobilepayments.anvil.MobilePaymentsSdkAnvilAppModule
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.internal.ManagerFactory
import com.squareup.usb.UsbAttachedActivity
import com.squareup.usb.UsbDetachedReceiver
import dagger.BindsInstance
import dagger.Component

@SingleIn(AppScope::class)
@Component(
    modules = [
        MobilePaymentsSdkAnvilAppModule::class,
        MobilePaymentsSdkCoreModule::class,
        MobilePaymentsSdkEnvironmentModule::class
    ]
)
internal interface MobilePaymentsSdkComponent : ManagerFactory,
    MobilePaymentsSdkAnvilAppComponent,
    BugsnagCrashReporter.Component,
    UsbAttachedActivity.Component,
    UsbDetachedReceiver.Component {
    @Component.Factory
    interface Factory {
        /**
         * Every bound instance must be passed here; the ReaderSdkApplicationId qualifier keeps the
         * id apart from other String bindings.
         */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance @ReaderSdkApplicationId applicationId: String,
            @BindsInstance crashReporter: CrashReporter,
            @BindsInstance appServiceProvider: AppServiceProvider
        ): MobilePaymentsSdkComponent
    }

    fun mortarCoroutineGlue(): MortarCoroutineGlue
    fun analytics(): MobilePaymentsSdkAnalytics

    fun environment(): Environment

    fun inject(bootstrapHelper: BootstrapHelper)

    /**
     * Returns the MobilePaymentsSdkLoggedInComponent child, which can draw on this component's
     * bindings.
     */
    fun loggedInComponent(): MobilePaymentsSdkLoggedInComponent
}
