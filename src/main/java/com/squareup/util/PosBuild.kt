package com.squareup.util

/** Facts about the build of the running app. */
interface PosBuild {
  val buildFlavor: BuildFlavor

  /** The git commit the app was built from. */
  val gitSha: String

  val registerVersionName: String

  val registerVersionCode: Int

  /** The version of the code shrinker the build used, or a placeholder when none. */
  val r8Version: String
}
