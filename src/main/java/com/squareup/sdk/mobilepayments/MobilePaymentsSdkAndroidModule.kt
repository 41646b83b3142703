package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.telephony.TelephonyManager
import com.squareup.util.Data
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.Locale

/**
 * What the SDK takes from the Android app it runs in: its resources, locale, preferences, data
 * directory and the system services the SDK's classes inject.
 */
@Module
object MobilePaymentsSdkAndroidModule {

  @Provides
  fun provideResources(application: Application): Resources = application.resources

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
  fun provideLocationManager(application: Application): LocationManager =
    application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  @Provides
  fun provideTelephonyManager(application: Application): TelephonyManager =
    application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

  @Provides
  fun provideUsbManager(application: Application): UsbManager =
    application.getSystemService(Context.USB_SERVICE) as UsbManager

  private const val PREFERENCES_NAME = "mobile_payments_sdk"
  private const val DATA_DIRECTORY_NAME = "mobile_payments_sdk"
}
