/*
 * Supplies the locales a buyer may choose from, as one app-wide BuyerLanguageProvider binding. The
 * list comes from a string feature flag scoped to the merchant. Each call reads the flag's latest
 * value, splits it on commas, parses each piece as a language tag and keeps only locales the
 * runtime reports as available.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

import java.util.Locale

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealBuyerLanguageProvider @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : BuyerLanguageProvider {
  override fun getBuyerLocales(): List<Locale> {
    // The flag is read on every call, so a changed value takes effect the next time this is
    // called.
    val languageTags = featureFlagsClient.latest(BuyerLanguagesFlag).value
    // A blank flag, including its empty default, means no buyer languages are offered.
    if (languageTags.isBlank()) {
      return emptyList()
    }
    // Pieces are not trimmed. Order and duplicates are kept, and entries that do not match an
    // available locale are dropped without any message.
    return languageTags
      .split(",")
      .mapNotNull {
        Locale.forLanguageTag(it).takeIf { locale -> availableLocales.contains(locale) }
      }
  }

  /**
   * Assigned when the object is constructed, before any call to getBuyerLocales. It is an array,
   * so contains scans it element by element.
   */
  private val availableLocales = Locale.getAvailableLocales()

  @ContributesDynamicConfigurationFlag(
    description = "Stores a comma separated string of languages that a buyer can select from in " +
        "Mobile Payments SDK. The languages are formatted as RFC5646 language tags, e.g. “en-CA," +
        "fr-CA\"."
  )
  /**
   * Defaults to an empty string and is resolved against the logged-in merchant token.
   */
  object BuyerLanguagesFlag :
    StringFeatureFlag(
      key = "mpsdk-buyer-languages-for-country",
      target = FeatureFlagTarget.LoggedInTokens(tokenType = FeatureFlagTarget.MerchantToken),
      ""
    )
}
