@file:JvmName("BuildTypes")

package com.squareup.logdriver

import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild

/**
 * The build type that logs are marked with: development when [isDevelopment], else the one that
 * matches the build's flavor.
 */
fun getBuildType(posBuild: PosBuild, isDevelopment: Boolean): LogDriver.BuildType =
  if (isDevelopment) {
    LogDriver.BuildType.DEVELOPMENT
  } else {
    when (posBuild.buildFlavor) {
      BuildFlavor.DEVELOPMENT -> LogDriver.BuildType.DEVELOPMENT
      BuildFlavor.BETA -> LogDriver.BuildType.BETA
      BuildFlavor.RELEASE -> LogDriver.BuildType.RELEASE
    }
  }

/**
 * The build type that logs of this build are marked with; see [getBuildType].
 */
@JvmName("buildTypeOf")
fun PosBuild.getBuildType(isDevelopment: Boolean): LogDriver.BuildType =
  getBuildType(this, isDevelopment)
