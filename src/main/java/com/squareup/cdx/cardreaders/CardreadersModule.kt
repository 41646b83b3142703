/*
 * Wires the cardreader stack into the app-wide dependency graph. The abstract bindings map each
 * cardreader interface to its concrete class. The companion object builds the objects that need
 * construction code: background handlers, an audio executor, preference stores and the audio
 * player. The handlers and the audio player are app-scope singletons, so their threads and
 * instances are created once and shared by every consumer; the other provided objects are built
 * again on each request.
 */
package com.squareup.cdx.cardreaders

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.telephony.TelephonyManager

import com.google.gson.Gson
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.badbus.BadEventSink
import com.squareup.cardreader.RealRemoteCardreaderMessenger
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreaders.CardreaderConnectionFactory
import com.squareup.cardreaders.CardreaderWorkflowRunner
import com.squareup.cardreaders.CardreaderWorkflowRunnerFactory
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Lcr
import com.squareup.cardreaders.NfcTagDetector
import com.squareup.cardreaders.Pos
import com.squareup.cardreaders.R6AudioThread
import com.squareup.cardreaders.ReaderNicknamePreferences
import com.squareup.cardreaders.ReaderStoredSerialNumbers
import com.squareup.cardreaders.RealCardreaderConnectionFactory
import com.squareup.cardreaders.RealCardreaderWorkflowRunner
import com.squareup.cardreaders.RealCardreaderWorkflowRunnerFactory
import com.squareup.cardreaders.RealNfcTagDetector
import com.squareup.cardreaders.RealStoreAndForwardSecureSessionWorkflow
import com.squareup.cardreaders.RealUsbCardreaderConnectionListener
import com.squareup.cardreaders.SavedCardreaders
import com.squareup.cardreaders.StoreAndForwardSecureSessionWorkflowFactory
import com.squareup.cardreaders.Tmn
import com.squareup.cardreaders.UsbCardreaderConnectionListener
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.gson.SimpleGson
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.squarewave.library.SquarewaveLibraryComponent
import com.squareup.squarewave.library.SquarewaveLibraryFactoryModule
import com.squareup.squarewave.wav.InputSampleRate
import com.squareup.squarewave.wav.OutputSampleRate
import com.squareup.thread.executor.Executors
import com.squareup.thread.executor.MainThread
import com.squareup.wavpool.swipe.AndroidAudioPlayer
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule
import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.AudioTrackFinisher
import com.squareup.wavpool.swipe.SwipeBus

import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import java.util.concurrent.Executor

import javax.inject.Provider

import mortar.Scoped

import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Module responsible for cardreader integration.
 */
@Module(includes = [AndroidDeviceParamsModule::class, SquarewaveLibraryFactoryModule::class])
@ContributesTo(AppScope::class)
abstract class CardreadersModule {
  /**
   * Lets consumers inject an Optional of Cardreaders, which stays empty unless some other module
   * binds a Cardreaders instance.
   */
  @BindsOptionalOf
  abstract fun provideOptionalCardreaders(): Cardreaders

  @Binds
  abstract fun provideCardreaderWorkflowRunner(
    cardreaderWorkflowRunner: RealCardreaderWorkflowRunner
  ): CardreaderWorkflowRunner

  @Binds
  abstract fun provideCardreaderConnectionFactory(
    realCardreaderConnectionFactory: RealCardreaderConnectionFactory
  ): CardreaderConnectionFactory

  @Binds
  abstract fun provideCardreaderWorkflowRunnerFactory(
    factory: RealCardreaderWorkflowRunnerFactory
  ): CardreaderWorkflowRunnerFactory

  @Binds
  abstract fun provideRemoteCardreaderMessenger(messenger: RealRemoteCardreaderMessenger):
      RemoteCardreaderMessenger

  @Binds
  abstract fun provideNfcTagDetector(nfcTagDetector: RealNfcTagDetector): NfcTagDetector

  @Binds
  abstract fun provideUsbConnectionListener(
    connectionListener: RealUsbCardreaderConnectionListener
  ): UsbCardreaderConnectionListener

  /**
   * Also adds the USB listener to the app-scope set of Scoped objects, so whatever consumes that
   * set can drive its scope lifecycle, besides it being injectable as
   * UsbCardreaderConnectionListener.
   */
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  abstract fun provideUsbConnectionListenerScoped(
    connectionListener: RealUsbCardreaderConnectionListener
  ): Scoped

  @Binds
  abstract fun provideStoreAndForwardWorkflowFactoy(
    factory: RealStoreAndForwardSecureSessionWorkflow.Factory
  ): StoreAndForwardSecureSessionWorkflowFactory

  companion object {
    /**
     * Starts a dedicated thread named Sq-LCR and returns a handler on its looper; the app-scope
     * singleton keeps this to one thread, where each fresh call would start another.
     */
    @Provides
    @SingleIn(AppScope::class)
    @Lcr
    fun provideLcrHandler(): Handler = Handler(HandlerThread("${SQUARE_THREAD_NAME_PREFIX}LCR").apply {
      // start must come before reading looper, because an unstarted HandlerThread has no looper to
      // return.
      start()
    }.looper)

    /**
     * Same pattern as the LCR handler, on a separate Sq-TMN thread, so work posted here does not
     * queue behind LCR work.
     */
    @Provides
    @SingleIn(AppScope::class)
    @Tmn
    fun provideTmnHandler(): Handler = Handler(HandlerThread("${SQUARE_THREAD_NAME_PREFIX}TMN").apply {
      start()
    }.looper)

    /**
     * Uses the main looper instead of a new thread, so work posted through this handler runs on
     * the UI thread.
     */
    @Provides
    @SingleIn(AppScope::class)
    @Pos
    fun providePosHandler(): Handler = Handler(Looper.getMainLooper())

    /**
     * Unscoped, so each injection creates a new single-thread executor; tasks sent to one executor
     * run one at a time in submission order.
     */
    @Provides
    @R6AudioThread
    fun provideSerialAudioThreadExecutor(): Executor =
        Executors.newSingleThreadExecutor("R6 Audio Thread")

    /**
     * Stores the saved reader list as a Gson-serialized value under one settings key, yielding
     * SavedCardreaders.NULL when nothing is stored.
     */
    @Provides
    fun provideSavedCardreadersPreference(
      deviceSettingsPreferences: DeviceSettingsPreferences,
      @SimpleGson gson: Gson
    ): Preference<SavedCardreaders> =
        deviceSettingsPreferences.getGsonScalar(SAVED_CARDREADER_KEY, gson, SavedCardreaders.NULL)

    /**
     * Nicknames get their own private global preferences file, kept apart from the stored serial
     * numbers.
     */
    @Provides
    @ReaderNicknamePreferences
    fun provideReaderNicknamePreferences(
      globalFileProvider: GlobalFileProvider
    ): SharedPreferences =
        globalFileProvider.getGlobalSharedPreferences("cardreader-nicknames", Context.MODE_PRIVATE)

    @Provides
    @ReaderStoredSerialNumbers
    fun provideReaderStoredSerialNumbers(
      globalFileProvider: GlobalFileProvider
    ): SharedPreferences =
        globalFileProvider.getGlobalSharedPreferences(
            "cardreader-stored-serial-numbers",
            Context.MODE_PRIVATE
        )

    /**
     * Adapts injected objects to the parent interface the squarewave library component needs; each
     * method returns the captured instance, so repeated calls give the same object.
     */
    @Provides
    fun provideSquarewaveDeps(
      swipeBus: SwipeBus,
      badEventSink: BadEventSink,
      application: Application,
      mainThread: MainThread,
      telephonyManager: TelephonyManager,
      headsetConnectionListener: HeadsetConnectionListener
    ): SquarewaveLibraryComponent.ParentComponent =
        object : SquarewaveLibraryComponent.ParentComponent {
          override fun swipeBus(): SwipeBus = swipeBus

          override fun badEventSink(): BadEventSink = badEventSink

          override fun application(): Application = application

          override fun mainThread(): MainThread = mainThread

          override fun telephonyManager(): TelephonyManager = telephonyManager

          override fun headsetConnectionListener(): HeadsetConnectionListener =
              headsetConnectionListener
        }

    /**
     * Passes the sample-rate Provider rather than an Int, so the rate is resolved when the
     * finisher asks for it, not when it is built.
     */
    @Provides
    fun provideAudioTrackFinisher(
      mainThread: MainThread,
      @InputSampleRate sampleRateProvider: Provider<Int>
    ): AudioTrackFinisher =
        AudioTrackFinisher(
            mainThread,
            sampleRateProvider
        )

    /**
     * One player per app scope, built at the output sample rate and shared by all callers.
     */
    @Provides
    @SingleIn(AppScope::class)
    fun provideAudioPlayer(
      @OutputSampleRate outputSampleRate: Int,
      audioTrackFinisher: AudioTrackFinisher
    ): AudioPlayer {
      // The running check handed to the player always answers true.
      val audioRunning = Provider(fun(): Boolean { return true })
      return AndroidAudioPlayer(
          outputSampleRate,
          audioTrackFinisher,
          audioRunning,
          AudioPlayerLogger()
      )
    }

    /**
     * Gives the handler threads the names Sq-LCR and Sq-TMN.
     */
    private val SQUARE_THREAD_NAME_PREFIX = "Sq-"

    private val SAVED_CARDREADER_KEY = "cdx-saved-ble-cardreaders-key"
  }
}
