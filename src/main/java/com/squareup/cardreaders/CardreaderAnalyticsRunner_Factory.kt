package com.squareup.cardreaders

import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.annotation.processing.Generated
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev",
)
@SuppressWarnings("unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava")
public class CardreaderAnalyticsRunner_Factory(
  private val cardreaders: Provider<Cardreaders>,
  private val cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<CardreaderAnalyticsRunner> {
  override fun `get`(): CardreaderAnalyticsRunner =
      newInstance(cardreaders.get(), cardreaderAnalyticsLogger.get(), featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(
      cardreaders: Provider<Cardreaders>,
      cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
    ): CardreaderAnalyticsRunner_Factory = CardreaderAnalyticsRunner_Factory(cardreaders,
        cardreaderAnalyticsLogger, featureFlagsClient)

    @JvmStatic
    public fun newInstance(
      cardreaders: Cardreaders,
      cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
      featureFlagsClient: FeatureFlagsClient,
    ): CardreaderAnalyticsRunner = CardreaderAnalyticsRunner(cardreaders, cardreaderAnalyticsLogger,
        featureFlagsClient)
  }
}
