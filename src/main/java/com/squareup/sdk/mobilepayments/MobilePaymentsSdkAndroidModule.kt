package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.telephony.TelephonyManager
import com.squareup.util.Data
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.Locale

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

  private const val PREFERENCES_NAME = "mobile_payments_sdk"
  private const val DATA_DIRECTORY_NAME = "mobile_payments_sdk"
}
