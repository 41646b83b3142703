/*
 * Provides one private preferences file per AppScope under the FeatureFlagsSharedPrefs qualifier;
 * every qualified injection in that scope shares the same instance.
 */
package com.squareup.featureflags

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier

/** Qualifies the preferences that keep the last known values of flags read before bootstrap. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class FeatureFlagsSharedPrefs

@Module
public object FeatureFlagsSharedPrefsProvider {
  /**
   * The file name. Renaming it makes later reads miss any values stored under the old name.
   */
  public const val PRE_BOOTSTRAP_FLAGS_PREFERENCES: String = "feature-flags-pre-bootstrap"

  @Provides
  @SingleIn(AppScope::class)
  @FeatureFlagsSharedPrefs
  public fun provideFeatureFlagsSharedPreferences(context: Application): SharedPreferences =
    context.getSharedPreferences(PRE_BOOTSTRAP_FLAGS_PREFERENCES, Context.MODE_PRIVATE)
}
