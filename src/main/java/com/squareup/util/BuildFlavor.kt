package com.squareup.util

/** The kind of build the app is: development, beta or release. */
enum class BuildFlavor {
  DEVELOPMENT,
  BETA,
  RELEASE,
}
