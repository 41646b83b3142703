/*
 * Supplies a kotlinx serializer for the EmoneyAnalytics sealed hierarchy. Invoking the object
 * builds a new SealedClassSerializer that maps each of the six Tmn subclasses to its generated
 * serializer, and returns it typed as KSerializer<Any> for callers that expect an untyped
 * serializer factory.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the polymorphic serializer covering every [CardreaderAnalytics.EmoneyAnalytics] subclass.
 */
@kotlinx.serialization.InternalSerializationApi
internal object CardreaderAnalyticsEmoneySerializers : () -> KSerializer<Any> {
  /**
   * The cast is unchecked because generics are erased, so a value outside the six listed
   * subclasses is rejected only when serialization looks up its class.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> {
    // Classes and serializers are paired by position, so both arrays must keep the same order and
    // length.
    return SealedClassSerializer(
        "com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics",
        CardreaderAnalytics.EmoneyAnalytics::class, arrayOf(
        CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics::class,
        CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics::class,
        CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics::class,
        CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics::class,
        CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics::class,
        CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics::class), arrayOf(
        CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics.serializer(),
        CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics.serializer(),
        CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics.serializer(),
        CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics.serializer(),
        CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics.serializer(),
        CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics.serializer())) as KSerializer<Any>
  }
}
