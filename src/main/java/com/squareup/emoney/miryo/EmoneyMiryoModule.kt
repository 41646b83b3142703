/*
 * Supplies the preferences file that stores the last miryo, under its own qualifier, so it is kept
 * apart from other SharedPreferences bindings.
 */
package com.squareup.emoney.miryo

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier

/** The preferences file that holds the last miryo. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DanglingMiryoPreferences

@Module
object EmoneyMiryoModule {
  /**
   * This method is unscoped, but Android returns one shared instance for each file name within the
   * process.
   */
  @Provides
  @DanglingMiryoPreferences
  fun provideDanglingMiryoPreferences(application: Application): SharedPreferences =
    application.getSharedPreferences("emoney-dangling-miryo", Context.MODE_PRIVATE)
}
