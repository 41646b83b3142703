/*
 * Dagger module that wires the core object graph of the mobile payments SDK. It pulls in the
 * analytics, threading, logging, HTTP, authorization and other SDK modules, binds interfaces to
 * concrete or no-op implementations, and provides app-scoped singletons. Many bindings come in
 * pairs: an unqualified real binding, and a @BasedOnEnvironment binding that asks the injected
 * Environment for a replacement and falls back to the real one when the Environment returns null.
 * Card reader payments follow one chain: the environment-chosen Cardreaders feed the child
 * workflow factories, those feed the InteractionWorkflow, and that feeds CardreaderPayments.
 * Scoped objects added to the app-scope set tie the USB detached-receiver enabler, USB discovery
 * and the foreground activity listener to the Mortar app scope's enter and exit.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.work.WorkerFactory
import com.squareup.IsReaderSdkApp
import com.squareup.analytics.AnalyticsModule
import com.squareup.android.activity.ActivityListener
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.backgroundworker.DelegatingBackgroundWorkerFactory
import com.squareup.backgroundworker.RealDelegatingBackgroundWorkerFactory
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreader.MagSwipeFailureFilter
import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreaders.CardreaderUserJourneyUtil
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.analytics.reader.EmoneyAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.CardreaderAppleVasWorkflow
import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.CardreaderRecordWorkflow
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tracer.CardreaderEmvPaymentTracer
import com.squareup.cdx.loyalty.RealCardreaderAppleVasWorkflow
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.RealCardreaderEmvPaymentWorkflow
import com.squareup.cdx.payment.RealCardreaderPayments
import com.squareup.cdx.payment.V2InPaymentState
import com.squareup.cdx.record.RealCardreaderRecordWorkflow
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import com.squareup.cdx.tmn.RealCardreaderTmnPaymentWorkflow
import com.squareup.cdx.tmn.TmnAudioPlayer
import com.squareup.cdx.tmn.TmnTransactionIdGenerator
import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney
import com.squareup.checkoutflow.userjourney.NoopCheckoutFlowUserJourney
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.development.FakeMode
import com.squareup.development.drawer.DialogContentViewInitializer
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.latency.card.dip.NoopEmvCardAuthEventSink
import com.squareup.money.MoneyFormatter
import com.squareup.ms.MinesweeperExecutorService
import com.squareup.ms.MinesweeperExecutorServiceFactory
import com.squareup.ms.Ms
import com.squareup.ms.RealMinesweeperLogger
import com.squareup.pinpad.dialog.PinPadWorkflow
import com.squareup.pinpad.dialog.RealPinPadWorkflow
import com.squareup.playintegrity.PlayIntegrityModule
import com.squareup.receiving.FailureMessageFactory
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.logging.LoggingModule
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.payment.ui.MobilePaymentsSdkBuyerLocaleOverride
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService
import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker
import com.squareup.sdk.mobilepayments.shared.android.UiThreadHandler
import com.squareup.securetouch.CurrentSecureTouchMode
import com.squareup.securetouch.NoopCurrentSecureTouchMode
import com.squareup.securetouch.NoopSecureTouchRequestManager
import com.squareup.securetouch.NoopSecureTouchResultRelay
import com.squareup.securetouch.SecureTouchRequestManager
import com.squareup.securetouch.SecureTouchResultRelay
import com.squareup.settings.server.Features
import com.squareup.thread.Computation
import com.squareup.thread.FileThreadExecutorModule
import com.squareup.thread.LogdriverFileThreadExecutorModule
import com.squareup.thread.Main
import com.squareup.thread.MainThreadModule
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import com.squareup.usb.UsbDetachedReceiverEnabler
import com.squareup.usb.UsbDiscoverer
import com.squareup.user.MaybeMerchantToken
import com.squareup.user.MaybeUnitToken
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import com.squareup.util.Res
import com.squareup.wavpool.swipe.SwipeBus
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Scheduler
import java.util.Locale
import mortar.MortarScope
import mortar.Scoped

/**
 * Every binding from the included modules joins this graph, so a type bound both here and in one
 * of them makes Dagger reject the component as a duplicate binding.
 */
@Module(
    includes = [
        AnalyticsModule::class,
        FileThreadExecutorModule::class,
        LogdriverFileThreadExecutorModule::class,
        LoggingModule::class,
        MainThreadModule::class,
        MobilePaymentsSdkAndroidModule::class,
        MobilePaymentsSdkAuthorizationModule::class,
        MobilePaymentsSdkComposeModule::class,
        MobilePaymentsSdkHttpModule::class,
        MobilePaymentsSdkPosBuildModule::class,
        MobilePaymentsSdkSonicBrandingModule::class,
        PlayIntegrityModule::class,
    ]
)
abstract class MobilePaymentsSdkCoreModule {
    /**
     * Any code that asks for the PermissionChecker interface receives the Android-backed checker.
     */
    @Binds
    abstract fun bindPermissionChecker(bind: AndroidPermissionChecker): PermissionChecker
    @Binds abstract fun bindPinpadWorkflow(realPinpadWorkflow: RealPinPadWorkflow): PinPadWorkflow
    /**
     * Both this binding and the next alias the one RealDelegatingBackgroundWorkerFactory. Because
     * provideDelegatingBackgroundWorkerFactory scopes that class to the app scope, WorkManager's
     * WorkerFactory and the delegating interface resolve to the same instance, so delegates
     * registered through one are seen by the other.
     */
    @Binds abstract fun bindWorkerFactory(realDelegatingBackgroundWorkerFactory: RealDelegatingBackgroundWorkerFactory): WorkerFactory
    @Binds abstract fun bindDelegatingWorkerFactory(realDelegatingBackgroundWorkerFactory: RealDelegatingBackgroundWorkerFactory): DelegatingBackgroundWorkerFactory
    /**
     * The secure touch request manager, mode and result relay are all no-ops. The EMV payment
     * workflow factory and the InteractionWorkflow below receive these no-op instances.
     */
    @Binds
    abstract fun bindSecureTouchRequestManager(noopSecureTouchRequestManager: NoopSecureTouchRequestManager): SecureTouchRequestManager
    @Binds
    abstract fun bindCurrentSecureTouchMode(noopCurrentSecureTouchMode: NoopCurrentSecureTouchMode): CurrentSecureTouchMode
    @Binds
    abstract fun bindSecureTouchResultRelay(secureTouchResultRelay: NoopSecureTouchResultRelay): SecureTouchResultRelay
    /**
     * Card auth latency events are bound to a no-op sink. The EMV payment workflows built below
     * take this sink, so the events they report go nowhere.
     */
    @Binds
    abstract fun bindCardAuthEventSink(cardAuthEventSink: NoopEmvCardAuthEventSink): EmvCardAuthEventSink

    @Binds
    @IntoSet
    @ForScope(AppScope::class)
    abstract fun provideUsbDetachedReceiverEnabler(usbDetachedReceiverEnabler: UsbDetachedReceiverEnabler): Scoped

    companion object {
        @Provides
        @SingleIn(AppScope::class)
        fun provideAppScopedStsCapabilityWorkflowFactory(): StsCapabilityWorkflowFactory {
            return MobilePaymentsSdkStsCapabilityWorkflowFactory()
        }
        /**
         * Hands the AppDelegate.Locator object itself to the graph, so every consumer shares that
         * one locator.
         */
        @Provides
        @SingleIn(AppScope::class)
        fun provideAppDelegateLocator(): AppDelegate.AppDelegateLocator = AppDelegate.Locator

        /**
         * The override is built from resources, the application, the injected Locale and the money
         * formatter. Being app-scoped, it is built once, with the Locale injected at that time.
         */
        @Provides
        @SingleIn(AppScope::class)
        fun provideBuyerLocalOverride(
            res: Res,
            application: Application,
            locale: Locale,
            moneyFormatter: MoneyFormatter
        ): BuyerLocaleOverride = MobilePaymentsSdkBuyerLocaleOverride(res, application, locale, moneyFormatter)

        @Provides
        @SingleIn(AppScope::class)
        fun provideRealCardreaderPayments(
            cardreaders: Cardreaders,
            interactionWorkflow: InteractionWorkflow,
            magSwipeFailureFilter: MagSwipeFailureFilter,
            @Computation computationScheduler: Scheduler,
            swipeBus: SwipeBus,
            cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration,
        ): CardreaderPayments {
            return RealCardreaderPayments(
                cardreaders,
                interactionWorkflow,
                magSwipeFailureFilter,
                computationScheduler,
                swipeBus,
                cardreaderRuntimeWorkflowConfiguration,
            )
        }

        /**
         * The choice turns only on whether Environment.provideSwipeBus() returns null. With null,
         * the real singleton above is reused. Otherwise a second RealCardreaderPayments is built
         * from the environment-chosen readers and interaction workflow plus the mock bus, and it
         * never touches the real SwipeBus.
         */
        @Provides
        @BasedOnEnvironment
        @SingleIn(AppScope::class)
        fun provideCardreaderPayments(
            cdxCardreaderPayments: CardreaderPayments,
            @BasedOnEnvironment cardReaders: Cardreaders,
            @BasedOnEnvironment interactionWorkflow: InteractionWorkflow,
            magSwipeFailureFilter: MagSwipeFailureFilter,
            @Computation computationScheduler: Scheduler,
            environment: Environment,
            cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration,
        ): CardreaderPayments {
            // Environments with mock readers supply their own swipe bus.
            val mockReaderSwipeBus = environment.provideSwipeBus()
            // The swipe bus check is independent of the Cardreaders and InteractionWorkflow
            // checks, which use provideCardreaders(). An environment that returns a swipe bus but
            // no cardreaders still gets a new RealCardreaderPayments, fed with the real
            // Cardreaders and InteractionWorkflow that those fallbacks pick.
            return if (mockReaderSwipeBus == null) {
                cdxCardreaderPayments
            } else {
                RealCardreaderPayments(
                    cardReaders,
                    interactionWorkflow,
                    magSwipeFailureFilter,
                    computationScheduler,
                    mockReaderSwipeBus,
                    cardreaderRuntimeWorkflowConfiguration
                )
            }
        }

        @Provides
        @BasedOnEnvironment
        @SingleIn(AppScope::class)
        fun provideCardReaders(
            cdxCardreaders: Cardreaders,
            environment: Environment
        ): Cardreaders {
            return environment.provideCardreaders() ?: cdxCardreaders
        }

        /**
         * Unscoped, so each injection gets a fresh no-op user journey.
         */
        @Provides
        fun provideCheckoutFlowUserJourney(): CheckoutFlowUserJourney = NoopCheckoutFlowUserJourney()

        /**
         * Returns a factory rather than a workflow. Each call of the lambda builds a new
         * RealCardreaderEmvPaymentWorkflow for the given identifier and parent interaction
         * workflow, while the captured readers, loggers, no-op secure touch pieces, no-op auth
         * sink and tracer are shared by every workflow it makes.
         */
        @Provides
        fun provideCardreaderEmvPaymentWorkflowFactory(
            @BasedOnEnvironment cardreaders: Cardreaders,
            loggerFactory: StateLoggerFactory,
            cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
            secureTouchRequestManager: SecureTouchRequestManager,
            secureTouchResultRelay: SecureTouchResultRelay,
            cardAuthEventSink: EmvCardAuthEventSink,
            emvPaymentTracer: CardreaderEmvPaymentTracer,
        ): CardreaderEmvPaymentWorkflow.Factory {
            return CardreaderEmvPaymentWorkflow.Factory { identifier, interactionWorkflow ->
                RealCardreaderEmvPaymentWorkflow(
                    identifier,
                    interactionWorkflow,
                    loggerFactory,
                    cardreaders,
                    cardreaderAnalyticsLogger,
                    secureTouchRequestManager,
                    secureTouchResultRelay,
                    cardAuthEventSink,
                    emvPaymentTracer,
                )
            }
        }

        /**
         * Same factory pattern as the EMV one. Record workflows also capture the app-scoped
         * StsCapabilityWorkflowFactory, which is a MobilePaymentsSdkStsCapabilityWorkflowFactory.
         */
        @Provides
        fun provideCardreaderRecordWorkflowFactory(
            @BasedOnEnvironment cardreaders: Cardreaders,
            loggerFactory: StateLoggerFactory,
            analyticsLogger: CardreaderAnalyticsLogger,
            stsCapabilityWorkflowFactory: StsCapabilityWorkflowFactory,
        ): CardreaderRecordWorkflow.Factory {
            return CardreaderRecordWorkflow.Factory { identifier, interactionWorkflow ->
                RealCardreaderRecordWorkflow(
                    identifier,
                    interactionWorkflow,
                    loggerFactory,
                    cardreaders,
                    analyticsLogger,
                    stsCapabilityWorkflowFactory,
                )
            }
        }

        /**
         * Apple VAS workflows need only the identifier, the parent interaction workflow, the state
         * logger factory and the environment-chosen readers.
         */
        @Provides
        fun provideCardreaderAppleVasWorkflowFactory(
            @BasedOnEnvironment cardreaders: Cardreaders,
            loggerFactory: StateLoggerFactory,
        ): CardreaderAppleVasWorkflow.Factory {
            return CardreaderAppleVasWorkflow.Factory { identifier, interactionWorkflow ->
                RealCardreaderAppleVasWorkflow(
                    identifier,
                    interactionWorkflow,
                    loggerFactory,
                    cardreaders,
                )
            }
        }

        /**
         * Unlike the other child factories, the TMN factory lambda takes only an identifier and no
         * interaction workflow. Each workflow it builds shares the FeliCa timeout services,
         * timings, Miryo delayer, transaction id generator, loggers and Features captured here.
         */
        @Provides
        fun provideCardreaderTmnPaymentWorkflowFactory(
            @BasedOnEnvironment cardreaders: Cardreaders,
            loggerFactory: StateLoggerFactory,
            tmnAudioPlayer: TmnAudioPlayer,
            felicaShortTimeoutService: FelicaShortTimeoutService,
            felicaMediumTimeoutService: FelicaMediumTimeoutService,
            felicaLongTimeoutService: FelicaLongTimeoutService,
            timings: TmnTimings,
            features: Features,
            miryoWorkerDelayer: MiryoWorkerDelayer,
            tmnTransactionIdGenerator: TmnTransactionIdGenerator,
            emoneyAnalyticsLogger: EmoneyAnalyticsLogger,
            workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
        ): CardreaderTmnPaymentWorkflow.Factory {
            // Argument order here differs from the provider's parameter order: features goes last,
            // after the two analytics loggers.
            return CardreaderTmnPaymentWorkflow.Factory { identifier ->
                RealCardreaderTmnPaymentWorkflow(
                    identifier,
                    cardreaders,
                    loggerFactory,
                    tmnAudioPlayer,
                    felicaShortTimeoutService,
                    felicaMediumTimeoutService,
                    felicaLongTimeoutService,
                    timings,
                    miryoWorkerDelayer,
                    tmnTransactionIdGenerator,
                    emoneyAnalyticsLogger,
                    workflowStuckAnalyticsLogger,
                    features,
                )
            }
        }

        /**
         * Whether the interaction workflow is replaced depends on provideCardreaders(), the same
         * test provideCardReaders uses. So when the environment supplies readers, payments are
         * routed through a new InteractionWorkflow wired to those readers and to child factories
         * that also use them.
         */
        @Provides
        @BasedOnEnvironment
        @SingleIn(AppScope::class)
        fun providePaymentworkflow(
            cdxInteractionWorkflow: InteractionWorkflow,
            childEmvPaymentWorkflowFactory: CardreaderEmvPaymentWorkflow.Factory,
            childRecordWorkflowFactory: CardreaderRecordWorkflow.Factory,
            childTmnPaymentWorkflowFactory: CardreaderTmnPaymentWorkflow.Factory,
            childAppleVasWorkflowFactory: CardreaderAppleVasWorkflow.Factory,
            childNfcPayloadWorkflowFactory: CardreaderNfcPayloadWorkflow.Factory,
            @BasedOnEnvironment cardreaders: Cardreaders,
            environment: Environment,
            loggerFactory: StateLoggerFactory,
            v2InPaymentState: V2InPaymentState,
            featureFlagsClient: FeatureFlagsClient,
            currentSecureTouchMode: CurrentSecureTouchMode,
            emvPaymentTracer: CardreaderEmvPaymentTracer,
            cardreaderUserJourneyUtil: CardreaderUserJourneyUtil,
            readerActivityLogger: ReaderActivityLogger
        ): InteractionWorkflow {
            // Only null-ness is checked here. The readers actually passed in come from the
            // @BasedOnEnvironment Cardreaders binding, so a second call returning a different
            // object does not change which readers are used.
            return if (environment.provideCardreaders() == null) {
                cdxInteractionWorkflow
            } else {
                // This instance is app-scoped and separate from the unqualified
                // InteractionWorkflow, so state held in one is not visible through the other.
                InteractionWorkflow(
                    childEmvPaymentWorkflowFactory,
                    childRecordWorkflowFactory,
                    childTmnPaymentWorkflowFactory,
                    childAppleVasWorkflowFactory,
                    childNfcPayloadWorkflowFactory,
                    cardreaders,
                    v2InPaymentState,
                    loggerFactory,
                    featureFlagsClient,
                    currentSecureTouchMode,
                    emvPaymentTracer,
                    cardreaderUserJourneyUtil,
                    readerActivityLogger
                )
            }
        }

        /**
         * Messages posted through this poster run on the Android main thread, because the Handler
         * is bound to the main Looper.
         */
        @Provides
        @SingleIn(AppScope::class)
        @UiThreadHandler
        fun uiThreadHandler(): MessagePoster =
            MessagePoster.HandlerMessagePoster(Handler(Looper.getMainLooper()))

        @Provides
        @IsReaderSdkApp
        fun isReaderSdkApp(): Boolean = true

        @Provides
        @BasedOnEnvironment
        @SingleIn(AppScope::class)
        fun provideReaderSdkAuthService(
            realOrFakeService: MobilePaymentsSdkAuthorizationService,
            environment: Environment,
        ): MobilePaymentsSdkAuthorizationService = environment.provideMobilePaymentsSdkAuthService()
            ?: realOrFakeService

        /**
         * Same override rule as the authorization service, applied to the mobile authorization
         * code service.
         */
        @Provides
        @BasedOnEnvironment
        @SingleIn(AppScope::class)
        fun provideMobileAuthorizationCodeService(
            realOrFakeService: MobileAuthorizationCodeService,
            environment: Environment,
        ): MobileAuthorizationCodeService = environment.provideMobileAuthorizationCodeService()
            ?: realOrFakeService

        /**
         * Offline support uses the override pattern three times: this health monitor, the upload
         * coordinator and offline storage. Each is replaced only when the matching Environment
         * method returns non-null, so an environment can swap any one without the others.
         */
        @Provides
        @BasedOnEnvironment
        @SingleIn(AppScope::class)
        fun provideNetworkAndSystemHealthMonitor(
            environment: Environment,
            realNetworkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor
        ): NetworkAndSystemHealthMonitor =
            environment.provideNetworkAndSystemHealthMonitor() ?: realNetworkAndSystemHealthMonitor

        /**
         * Always supplies null, so anything injecting the nullable MultiRefundService gets no
         * refund service.
         */
        @Provides
        fun provideMultiRefundService(): MultiRefundService? = null

        @Provides
        @BasedOnEnvironment
        @SingleIn(AppScope::class)
        fun provideUploadCoordinator(
            environment: Environment,
            realUploadCoordinator: UploadCoordinator
        ): UploadCoordinator =
            environment.provideUploadCoordinator() ?: realUploadCoordinator

        @Provides
        @BasedOnEnvironment
        @SingleIn(AppScope::class)
        fun provideOfflineStorage(
            environment: Environment,
            realOfflineStorage: OfflineStorage
        ): OfflineStorage =
            environment.provideOfflineStorage() ?: realOfflineStorage

        /**
         * Both version values are fixed literals. They are not read from the build or the package
         * manager, so they stay as written here until this code changes.
         */
        @Provides
        @ProductVersionName
        fun provideProductVersionName(): String = "2.3.0"

        @Provides
        @ProductVersionCode
        fun provideProductVersionCode(): Int = 20309999

        /**
         * Unscoped, so isFakeMode() is asked again for each injection rather than cached.
         */
        @Provides
        @FakeMode
        fun provideFakeMode(environment: Environment): Boolean = environment.isFakeMode()

        /**
         * App-scoped, so one factory built on the injected Res serves all failure messages.
         */
        @Provides
        @SingleIn(AppScope::class)
        fun provideFailureMessageFactory(res: Res): FailureMessageFactory =
            FailureMessageFactory(res)

        /**
         * Unscoped, so the token is the merchant id from the last logged-in status at injection
         * time. It is null when not logged in or when accountInfo is null, and later login changes
         * do not update an already-injected value.
         */
        @Provides
        @MaybeMerchantToken
        fun provideMaybeMerchantToken(
            provider: MobilePaymentsSdkLoggedInStatusProvider
        ): String? = when (val loggedInStatus = provider.lastLoggedInStatus()) {
            is LoggedIn -> loggedInStatus.accountInfo?.merchantId
            else -> null
        }

        @Provides
        @MaybeUnitToken
        fun provideMaybeLocationId(
            provider: MobilePaymentsSdkLoggedInStatusProvider
        ): String? = when (val loggedInStatus = provider.lastLoggedInStatus()) {
            is LoggedIn -> loggedInStatus.accountInfo?.locationId
            else -> null
        }

        /**
         * One shared DateTimeFormat instance for the app scope.
         */
        @Provides
        @SingleIn(AppScope::class)
        fun provideDateTimeFormat(): DateTimeFormat {
            return DateTimeFormat()
        }

        /**
         * This scoped provider is what makes both worker factory aliases above resolve to a single
         * shared instance.
         */
        @Provides
        @SingleIn(AppScope::class)
        fun provideDelegatingBackgroundWorkerFactory(): RealDelegatingBackgroundWorkerFactory {
            return RealDelegatingBackgroundWorkerFactory()
        }

        /**
         * Binds the dialog content initializer to ReleaseDialogContentViewInitializer for the
         * whole app scope.
         */
        @Provides
        @SingleIn(AppScope::class)
        fun provideReleaseDialogContentViewInitializer(): DialogContentViewInitializer = ReleaseDialogContentViewInitializer()

        /**
         * Builds one ActivityListener per app scope from the Application and the main-thread
         * enforcer, and exposes it as ForegroundActivityProvider.
         */
        @SingleIn(AppScope::class)
        @Provides
        fun provideForegroundActivityListener(application: Application, @Main threadEnforcer: ThreadEnforcer): ForegroundActivityProvider {
            return ActivityListener(application, threadEnforcer)
        }

        /**
         * Registers the same singleton listener as a Scoped service so the app scope drives its
         * lifecycle. The cast only succeeds when the bound ForegroundActivityProvider also
         * implements Scoped.
         */
        @Provides
        @ForScope(AppScope::class)
        @IntoSet
        fun bindForegroundActivityListenerScoped(foregroundActivityListener: ForegroundActivityProvider): Scoped {
            return foregroundActivityListener as Scoped
        }

        /**
         * Wraps the discoverer in an anonymous Scoped, so the discoverer needs no Mortar
         * dependency of its own.
         */
        @Provides
        @ForScope(AppScope::class)
        @IntoSet
        fun bindUsbDiscoverer(usbDiscoverer: UsbDiscoverer): Scoped {
            // Runs USB discovery for as long as the app scope lives.
            return object : Scoped {
                /**
                 * Called when the app's Mortar scope registers its Scoped set, which starts
                 * discovery.
                 */
                override fun onEnterScope(scope: MortarScope) {
                    usbDiscoverer.start()
                }

                /**
                 * Called when the app scope is destroyed; stopping here pairs every start() with a
                 * stop().
                 */
                override fun onExitScope() {
                    usbDiscoverer.stop()
                }
            }
        }

        /**
         * One executor per app scope, which the Ms singleton below receives.
         */
        @Provides
        @SingleIn(AppScope::class)
        fun provideMinesweeperExecutorService(): MinesweeperExecutorService {
            return MinesweeperExecutorServiceFactory.create()
        }

        /**
         * Ms is built once per app scope from the shared executor, a main-looper Handler, a fresh
         * logger and native-method delegate, and the global files directory. The directory is read
         * from GlobalFileProvider once, at construction.
         */
        @SingleIn(AppScope::class)
        @Provides
        fun provideMs(
            executorService: MinesweeperExecutorService,
            globalFileProvider: GlobalFileProvider,
        ): Ms {
            // The Handler is new, but it is bound to the main Looper, so anything Ms posts to it
            // runs on the main thread.
            return Ms(
                executorService,
                Handler(Looper.getMainLooper()),
                RealMinesweeperLogger(),
                Ms.MsNativeMethodDelegate(),
                globalFileProvider.getGlobalFilesDir(),
            )
        }
    }
}
