package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.pm.ApplicationInfo
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.impl.wiring.BuildConfig
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosSdkVersionName
import java.util.Optional
import dagger.Module
import dagger.Provides

/**
 * Provides the [PosBuild] of the SDK (it takes the place of the app's own build module, which the
 * app module excludes).
 */
@Module
object MobilePaymentsSdkPosBuildModule {

  @Provides
  @SingleIn(AppScope::class)
  fun providePosBuild(application: Application): PosBuild = MpsdkPosBuild(application)

  @Provides
  @PosSdkVersionName
  fun providePosSdkVersionName(): String = BuildConfig.POS_SDK_VERSION_NAME

  /** The SDK is never the all-in-one point of sale app. */
  @Provides
  @IsSuperPosBinary
  fun provideIsSuperPosBinary(): Optional<Boolean> = Optional.of(false)

  /**
   * The SDK's build: its version is the POS SDK version it was built from, and its flavor is
   * DEVELOPMENT when the host app is debuggable, RELEASE otherwise. The commit and shrinker
   * version are not recorded in this build.
   */
  class MpsdkPosBuild(application: Application) : PosBuild {
    override val buildFlavor: BuildFlavor =
      if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
        BuildFlavor.DEVELOPMENT
      } else {
        BuildFlavor.RELEASE
      }

    override val gitSha: String = UNKNOWN

    override val registerVersionName: String = BuildConfig.POS_SDK_VERSION_NAME

    override val registerVersionCode: Int = BuildConfig.POS_SDK_VERSION_CODE

    override val r8Version: String = UNKNOWN

    private companion object {
      const val UNKNOWN = "unknown"
    }
  }
}
