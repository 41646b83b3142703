/*
 * Reports DatadogEnvironment flags: isTest is always false, and isReleaseTest is true only when
 * X2Build.isSquareDevice() holds and Build.TAGS contains user_test.
 */
package com.squareup.datadog

import android.os.Build
import com.squareup.dagger.AppScope
import com.squareup.datadog.config.DatadogEnvironment
import com.squareup.util.X2Build
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealDatadogEnvironment @Inject constructor() : DatadogEnvironment {
  override val isTest get(): Boolean = false

  /**
   * Computed on first read and then cached for the life of this instance.
   */
  override val isReleaseTest by lazy {
    X2Build.isSquareDevice() && Build.TAGS.contains("user_test")
  }
}
