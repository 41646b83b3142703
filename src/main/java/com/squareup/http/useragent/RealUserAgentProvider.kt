/*
 * Assembles the user-agent string by feeding the injected version names, the build's git SHA, the
 * reader SDK bucket bin ID, the environment and the device information into UserAgentBuilder, then
 * formatting it with the injected locale.
 */
package com.squareup.http.useragent

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.http.DeviceInformation
import com.squareup.http.UserAgentBuilder
import com.squareup.util.PosBuild
import com.squareup.util.PosSdkVersionName
import com.squareup.util.ProductVersionName
import java.util.Locale
import javax.inject.Inject

@SingleIn(AppScope::class)
class RealUserAgentProvider @Inject constructor(
  @PosSdkVersionName private val versionName: String,
  @ProductVersionName private val productVersionName: String,
  private val readerSdkBucketBinIdProvider: ReaderSdkBucketBinIdProvider,
  private val environmentDiscovery: EnvironmentDiscovery,
  private val locale: Locale,
  @DeviceInformation private val deviceInformation: String,
  private val posBuild: PosBuild,
) : UserAgentProvider {
  /**
   * The bucket bin ID and the environment are queried anew on each call, while the other inputs
   * are fixed at construction. Only the identifier comes from the caller.
   */
  override fun userAgent(userAgentIdentifier: String): String {
    return UserAgentBuilder()
        .userAgentId(userAgentIdentifier)
        .productVersionName(productVersionName)
        .posSdkVersionName(versionName)
        .buildSha(posBuild.gitSha)
        .readerSdkBucketBinId(readerSdkBucketBinIdProvider.getBucketBinId())
        .environment(environmentDiscovery.getEnvironment())
        .deviceInformation(deviceInformation)
        .build(locale)
  }
}
