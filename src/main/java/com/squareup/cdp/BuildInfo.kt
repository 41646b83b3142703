/*
 * Copies the device's android.os.Build fields into a data class. SYSTEM builds that copy lazily on
 * first access and keeps it from then on.
 */
package com.squareup.cdp

import android.os.Build
import kotlin.LazyThreadSafetyMode.PUBLICATION

/**
 * A quick and dirty helper to get information about the current device's configuration.
 * https://developer.android.com/reference/android/os/Build.html
 */
data class BuildInfo(
  val id: String,
  val releaseVersion: String,
  val brand: String,
  val manufacturer: String,
  val model: String,
  val device: String,
  val product: String,
  val supportedAbis: List<String>
) {

  companion object {
    /**
     * With PUBLICATION, threads that read SYSTEM at the same moment may each build a copy, but
     * only one is kept; every copy reads the same static fields.
     */
    val SYSTEM by lazy(PUBLICATION) {
      BuildInfo(
          id = Build.ID,
          releaseVersion = Build.VERSION.RELEASE,
          brand = Build.BRAND,
          manufacturer = Build.MANUFACTURER,
          model = Build.MODEL,
          device = Build.DEVICE,
          product = Build.PRODUCT,
          supportedAbis = supportedAbis())
    }

    internal fun supportedAbis(): List<String> {
      // Build.SUPPORTED_ABIS exists only from API 21, so older devices get the two legacy fields
      // instead.
      return if (Build.VERSION.SDK_INT >= 21) {
        @Suppress("DEPRECATION")
        Build.SUPPORTED_ABIS.asList()
      } else {
        @Suppress("DEPRECATION")
        listOf(Build.CPU_ABI, Build.CPU_ABI2)
      }
    }
  }
}
