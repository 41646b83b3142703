/*
 * Supplies the root kotlinx serializer for the whole CardreaderAnalytics hierarchy. Each call
 * builds a fresh SealedClassSerializer from two parallel arrays that register 36 subclasses, each
 * next to its generated serializer, and returns it typed as KSerializer<Any>. The six Tmn e-money
 * subclasses are registered here directly, so this serializer handles them without going through
 * CardreaderAnalyticsEmoneySerializers, and a new Tmn subclass must be added to both objects.
 * Because the object carries InternalSerializationApi, any code that invokes it must opt in to
 * that API too.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the polymorphic serializer covering every [CardreaderAnalytics] subclass.
 */
@kotlinx.serialization.InternalSerializationApi
internal object CardreaderAnalyticsSerializers : () -> KSerializer<Any> {
  /**
   * The cast only relabels the generic type and nothing is checked at runtime, so a value that is
   * not a registered CardreaderAnalytics class passes through here and fails later. It fails only
   * when the serializer searches for that value's class and finds no entry.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> {
    // The arrays are matched by index: entry 9 of the class list,
    // CommsProtocolVersionReaderEventRawData, uses entry 9 of the serializer list. If the lengths
    // differ, the constructor throws, and if the order differs, a class is bound to another
    // class's serializer. Lookup is by the exact runtime class, which is why ReaderAnalytics and
    // its nested ReaderBatteryInfoEventAnalytics each need an entry. Encoded values are tagged
    // with their subclass's serial name, and decoding picks the serializer by that tag, so two
    // entries that share a serial name are rejected when the serializer is built.
    return SealedClassSerializer(
        "com.squareup.cdx.analytics.reader.CardreaderAnalytics", CardreaderAnalytics::class,
        arrayOf(
            CardreaderAnalytics.BleConnectionRateAnalytics::class,
            CardreaderAnalytics.BleConnectionStateTransitionAnalytics::class,
            CardreaderAnalytics.BleConnectionStateTransitionAnalyticsRawData::class,
            CardreaderAnalytics.BlePairingEventAnalytics::class,
            CardreaderAnalytics.BlePairingEventAnalyticsRawData::class,
            CardreaderAnalytics.BleSideChannelAnalytics::class,
            CardreaderAnalytics.BluetoothStatusChangedAnalytics::class,
            CardreaderAnalytics.CardReaderBatteryInfoAnalytics::class,
            CardreaderAnalytics.CommsProtocolVersionReaderEventRawData::class,
            CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics::class,
            CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics::class,
            CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics::class,
            CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics::class,
            CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics::class,
            CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics::class,
            CardreaderAnalytics.FirmwareReaderEventRawData::class,
            CardreaderAnalytics.FirmwareTmsEventRawData::class,
            CardreaderAnalytics.FirmwareUpdateReaderEventRawData::class,
            CardreaderAnalytics.FwVersionsReaderEventRawData::class,
            CardreaderAnalytics.OfflineModeNotificationAnalytics::class,
            CardreaderAnalytics.PaymentReaderEventRawData::class,
            CardreaderAnalytics.ReaderAnalytics::class,
            CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics::class,
            CardreaderAnalytics.ReaderErrorEventAnalyticsV2::class,
            CardreaderAnalytics.ReaderErrorEventRawData::class,
            CardreaderAnalytics.ReaderErrorEventRawDataV2::class,
            CardreaderAnalytics.ReaderEventRawData::class,
            CardreaderAnalytics.ReaderMessageAnalytics::class,
            CardreaderAnalytics.ReaderPaymentEventAnalytics::class,
            CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics::class,
            CardreaderAnalytics.RecordInteractionAnalytics::class,
            CardreaderAnalytics.SecureSessionRevocationEventRawData::class,
            CardreaderAnalytics.SerialNumberParsingErrorAnalytics::class,
            CardreaderAnalytics.TmsLethalityAnalytics::class,
            CardreaderAnalytics.UsbCardreaderConnectionAnalytics::class,
            CardreaderAnalytics.WithPaymentIdsReaderEventRawData::class
        ),
        arrayOf(
            CardreaderAnalytics.BleConnectionRateAnalytics.serializer(),
            CardreaderAnalytics.BleConnectionStateTransitionAnalytics.serializer(),
            CardreaderAnalytics.BleConnectionStateTransitionAnalyticsRawData.serializer(),
            CardreaderAnalytics.BlePairingEventAnalytics.serializer(),
            CardreaderAnalytics.BlePairingEventAnalyticsRawData.serializer(),
            CardreaderAnalytics.BleSideChannelAnalytics.serializer(),
            CardreaderAnalytics.BluetoothStatusChangedAnalytics.serializer(),
            CardreaderAnalytics.CardReaderBatteryInfoAnalytics.serializer(),
            CardreaderAnalytics.CommsProtocolVersionReaderEventRawData.serializer(),
            CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics.serializer(),
            CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics.serializer(),
            CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics.serializer(),
            CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics.serializer(),
            CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics.serializer(),
            CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics.serializer(),
            CardreaderAnalytics.FirmwareReaderEventRawData.serializer(),
            CardreaderAnalytics.FirmwareTmsEventRawData.serializer(),
            CardreaderAnalytics.FirmwareUpdateReaderEventRawData.serializer(),
            CardreaderAnalytics.FwVersionsReaderEventRawData.serializer(),
            CardreaderAnalytics.OfflineModeNotificationAnalytics.serializer(),
            CardreaderAnalytics.PaymentReaderEventRawData.serializer(),
            CardreaderAnalytics.ReaderAnalytics.serializer(),
            CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics.serializer(),
            CardreaderAnalytics.ReaderErrorEventAnalyticsV2.serializer(),
            CardreaderAnalytics.ReaderErrorEventRawData.serializer(),
            CardreaderAnalytics.ReaderErrorEventRawDataV2.serializer(),
            CardreaderAnalytics.ReaderEventRawData.serializer(),
            CardreaderAnalytics.ReaderMessageAnalytics.serializer(),
            CardreaderAnalytics.ReaderPaymentEventAnalytics.serializer(),
            CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics.serializer(),
            CardreaderAnalytics.RecordInteractionAnalytics.serializer(),
            CardreaderAnalytics.SecureSessionRevocationEventRawData.serializer(),
            CardreaderAnalytics.SerialNumberParsingErrorAnalytics.serializer(),
            CardreaderAnalytics.TmsLethalityAnalytics.serializer(),
            CardreaderAnalytics.UsbCardreaderConnectionAnalytics.serializer(),
            CardreaderAnalytics.WithPaymentIdsReaderEventRawData.serializer()
        )) as KSerializer<Any>
  }
}
