package com.squareup.http

import java.util.Locale

/**
 * Builds a User-Agent string: the app id and version first, then the facts that are set, each as
 * a `Name/value` token. Tokens that were not set (or set to null) are left out.
 */
class UserAgentBuilder {
  private var userAgentId: String? = null
  private var productVersionName: String? = null
  private var posSdkVersionName: String? = null
  private var buildSha: String? = null
  private var readerSdkBucketBinId: String? = null
  private var environment: String? = null
  private var deviceInformation: String? = null

  fun userAgentId(userAgentId: String?) = apply { this.userAgentId = userAgentId }

  fun productVersionName(productVersionName: String?) =
    apply { this.productVersionName = productVersionName }

  fun posSdkVersionName(posSdkVersionName: String?) =
    apply { this.posSdkVersionName = posSdkVersionName }

  fun buildSha(buildSha: String?) = apply { this.buildSha = buildSha }

  fun readerSdkBucketBinId(readerSdkBucketBinId: String?) =
    apply { this.readerSdkBucketBinId = readerSdkBucketBinId }

  fun environment(environment: String?) = apply { this.environment = environment }

  fun deviceInformation(deviceInformation: String?) =
    apply { this.deviceInformation = deviceInformation }

  /** The User-Agent, with [locale] as a language tag. */
  fun build(locale: Locale): String = buildString {
    append(checkNotNull(userAgentId) { "userAgentId is required" })
    productVersionName?.let { append('/').append(it) }
    deviceInformation?.let { append(" (").append(it).append(')') }
    append(" Locale/").append(locale.toLanguageTag())
    posSdkVersionName?.let { append(" PosSdk/").append(it) }
    buildSha?.let { append(" Sha/").append(it) }
    environment?.let { append(" Environment/").append(it) }
    readerSdkBucketBinId?.let { append(" BucketBin/").append(it) }
  }
}
