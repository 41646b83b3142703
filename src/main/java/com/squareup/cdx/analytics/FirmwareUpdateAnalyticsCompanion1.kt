/*
 * Builds the polymorphic kotlinx.serialization serializer for the sealed FirmwareUpdateAnalytics
 * hierarchy, creating a new one on every invoke. The six subclasses and their six serializers are
 * passed as parallel arrays, so the entries at each index must refer to the same class. For
 * example, index 0 pairs UpdateCompleteAnalytics with its serializer. The result is cast to
 * KSerializer<Any> to fit the function type.
 */
package com.squareup.cdx.analytics

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object FirmwareUpdateAnalyticsCompanion1 : Lambda<KSerializer<Any>>(
  0), () -> KSerializer<Any> {
  /**
   * These unchecked casts widen each serializer and then narrow the array, so the compiler does
   * not check that the two arrays line up.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = SealedClassSerializer<FirmwareUpdateAnalytics>(
      "com.squareup.cdx.analytics.FirmwareUpdateAnalytics", FirmwareUpdateAnalytics::class, arrayOf<KClass<out FirmwareUpdateAnalytics>>(
      FirmwareUpdateAnalytics.UpdateCompleteAnalytics::class,
      FirmwareUpdateAnalytics.UpdateFailedAnalytics::class,
      FirmwareUpdateAnalytics.UpdatePromptDisplayEventAnalytics::class,
      FirmwareUpdateAnalytics.UpdatePromptInteractionAnalytics::class,
      FirmwareUpdateAnalytics.UpdateRetryingAnalytics::class,
      FirmwareUpdateAnalytics.UpdateStartingAnalytics::class), arrayOf<KSerializer<*>>(
      FirmwareUpdateAnalytics.UpdateCompleteAnalytics.serializer() as KSerializer<out Any>,
      FirmwareUpdateAnalytics.UpdateFailedAnalytics.serializer() as KSerializer<out Any>,
      FirmwareUpdateAnalytics.UpdatePromptDisplayEventAnalytics.serializer() as KSerializer<out Any>,
      FirmwareUpdateAnalytics.UpdatePromptInteractionAnalytics.serializer() as KSerializer<out Any>,
      FirmwareUpdateAnalytics.UpdateRetryingAnalytics.serializer() as KSerializer<out Any>,
      FirmwareUpdateAnalytics.UpdateStartingAnalytics.serializer() as KSerializer<out Any>) as Array<KSerializer<out FirmwareUpdateAnalytics>>,
      ) as KSerializer<Any>
}
