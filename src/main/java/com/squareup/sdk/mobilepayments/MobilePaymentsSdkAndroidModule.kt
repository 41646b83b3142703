package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.os.Looper
import android.telephony.TelephonyManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceid.DeviceSerialProvider
import com.squareup.devicename.DeviceNamePref
import com.squareup.util.AndroidId
import com.squareup.devicename.AppLocalDeviceNameSettings
import com.squareup.devicename.DeviceNameSettings
import com.squareup.ms.Minesweeper
import com.squareup.ms.MsFactory
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.sdk.mobilepayments.shared.android.camera.RealCameraAvailabilityProvider
import com.squareup.settings.AdId
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.settings.InstallationId
import com.squareup.settings.OnboardRedirect
import com.squareup.util.Data
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * What the SDK takes from the Android app it runs in beside the app-wide Android bindings (the
 * resources and the system services of the util module): the locale, the SDK's preferences, its
 * data directory and the telephony service.
 */
@Module
object MobilePaymentsSdkAndroidModule {

  /** The locale the app's resources are in now; unscoped, so a configuration change is seen. */
  @Provides
  fun provideLocale(resources: Resources): Locale = resources.configuration.locales[0]

  /** The SDK's own preferences file, apart from the app's. */
  @Provides
  fun provideSharedPreferences(application: Application): SharedPreferences =
    application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

  /** The SDK's files go under the app's files directory. */
  @Provides
  @Data
  fun provideDataDirectory(application: Application): File =
    File(application.filesDir, DATA_DIRECTORY_NAME)

  @Provides
  fun provideTelephonyManager(application: Application): TelephonyManager =
    application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

  /** The SDK's callbacks to the app run on the main thread. */
  @Provides
  fun provideMessagePoster(): MessagePoster =
    MessagePoster.HandlerMessagePoster(Handler(Looper.getMainLooper()))

  /** One background thread for the slow device look-ups (e.g. the DRM id). */
  @Provides
  @SingleIn(AppScope::class)
  fun provideExecutor(): Executor = Executors.newSingleThreadExecutor()

  @Provides
  fun provideCameraAvailabilityProvider(
    provider: RealCameraAvailabilityProvider,
  ): CameraAvailabilityProvider = provider

  @Provides
  @SingleIn(AppScope::class)
  fun provideDeviceSettingsPreferences(preferences: SharedPreferences): DeviceSettingsPreferences =
    DeviceSettingsPreferences(preferences)

  @Provides
  fun provideDeviceNameSettings(settings: AppLocalDeviceNameSettings): DeviceNameSettings = settings

  /**
   * The id of this installation of the app: made once, on first use, and kept in the SDK's
   * preferences.
   */
  @Provides
  @InstallationId
  @SingleIn(AppScope::class)
  fun provideInstallationId(preferences: SharedPreferences): String =
    preferences.getString(INSTALLATION_ID_KEY, null)
      ?: UUID.randomUUID().toString().also {
        preferences.edit().putString(INSTALLATION_ID_KEY, it).apply()
      }

  /** The SDK identifies the device by its installation id. */
  @Provides
  fun provideDeviceIdProvider(@InstallationId installationId: String): DeviceIdProvider =
    object : DeviceIdProvider {
      override fun getDeviceId(withPrefix: Boolean): DeviceId =
        DeviceId.InstallationId(if (withPrefix) "$INSTALLATION_ID_PREFIX$installationId" else installationId)
    }

  @Provides
  @OnboardRedirect
  fun provideOnboardRedirect(preferences: SharedPreferences): Preference<String> =
    RxSharedPreferences.create(preferences).getString(ONBOARD_REDIRECT_KEY)

  @Provides
  @AdId
  fun provideAdId(preferences: SharedPreferences): Preference<String> =
    RxSharedPreferences.create(preferences).getString(AD_ID_KEY)

  @Provides
  @DeviceNamePref
  fun provideDeviceNamePref(preferences: SharedPreferences): Preference<String> =
    RxSharedPreferences.create(preferences).getString(DEVICE_NAME_KEY)

  @Provides
  @AndroidId
  fun provideAndroidId(application: Application): String =
    Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

  /** Apps may not read the hardware serial; the SDK reports it as unknown. */
  @Provides
  fun provideDeviceSerialProvider(): DeviceSerialProvider = object : DeviceSerialProvider {
    override fun getDeviceSerial(): String = Build.UNKNOWN
  }

  @Provides
  fun provideWifiManager(application: Application): WifiManager =
    application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

  /** The device checks of the native library, from the factory that starts them. */
  @Provides
  fun provideMinesweeper(msFactory: MsFactory): Minesweeper = msFactory.minesweeper

  private const val DEVICE_NAME_KEY = "device_name"
  private const val INSTALLATION_ID_KEY = "installation_id"
  private const val INSTALLATION_ID_PREFIX = "installation:"
  private const val ONBOARD_REDIRECT_KEY = "onboard_redirect"
  private const val AD_ID_KEY = "ad_id"
  private const val PREFERENCES_NAME = "mobile_payments_sdk"
  private const val DATA_DIRECTORY_NAME = "mobile_payments_sdk"
}
