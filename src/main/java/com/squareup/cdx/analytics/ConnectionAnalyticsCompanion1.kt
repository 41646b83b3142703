/*
 * Builds a polymorphic kotlinx.serialization serializer for the sealed ConnectionAnalytics
 * hierarchy through a zero-argument function, and every invoke call creates a new serializer.
 * SealedClassSerializer takes a serial name, the base class, an array of nine subclasses and a
 * matching array of nine serializers. The two arrays pair up by position, so BondAnalytics at
 * index 0 goes with BondAnalytics.serializer() at index 0. Adding a subtype means appending it to
 * both arrays at the same index.
 */
package com.squareup.cdx.analytics

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Lambda(0) records an arity of zero, which matches the () -> KSerializer<Any> type.
 */
internal object ConnectionAnalyticsCompanion1 : Lambda<KSerializer<Any>>(
  0), () -> KSerializer<Any> {
  /**
   * The casts are unchecked: each serializer is widened to KSerializer<out Any>, and then the
   * whole array is narrowed to the ConnectionAnalytics-typed array the constructor expects. The
   * casts are not verified at that point, so a wrong pairing would not fail here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = SealedClassSerializer<ConnectionAnalytics>(
      "com.squareup.cdx.analytics.ConnectionAnalytics", ConnectionAnalytics::class, arrayOf<KClass<out ConnectionAnalytics>>(
      ConnectionAnalytics.BondAnalytics::class, ConnectionAnalytics.ConnectionStrengthAnalytics::class,
      ConnectionAnalytics.DevicedDetectedAnalytics::class,
      ConnectionAnalytics.ScanAnalytics::class, ConnectionAnalytics.ScanFailedAnalytics::class,
      ConnectionAnalytics.ScanFailedEs2Analytics::class,
      ConnectionAnalytics.UsbAnalytics::class, ConnectionAnalytics.WirelessNetworkAnalytics::class,
      ConnectionAnalytics.WirelessNetworkEs2Analytics::class), arrayOf<KSerializer<*>>(
      ConnectionAnalytics.BondAnalytics.serializer() as KSerializer<out Any>,
      ConnectionAnalytics.ConnectionStrengthAnalytics.serializer() as KSerializer<out Any>,
      ConnectionAnalytics.DevicedDetectedAnalytics.serializer() as KSerializer<out Any>,
      ConnectionAnalytics.ScanAnalytics.serializer() as KSerializer<out Any>,
      ConnectionAnalytics.ScanFailedAnalytics.serializer() as KSerializer<out Any>,
      ConnectionAnalytics.ScanFailedEs2Analytics.serializer() as KSerializer<out Any>,
      ConnectionAnalytics.UsbAnalytics.serializer() as KSerializer<out Any>,
      ConnectionAnalytics.WirelessNetworkAnalytics.serializer() as KSerializer<out Any>,
      ConnectionAnalytics.WirelessNetworkEs2Analytics.serializer() as KSerializer<out Any>) as Array<KSerializer<out ConnectionAnalytics>>,
      ) as KSerializer<Any>
}
