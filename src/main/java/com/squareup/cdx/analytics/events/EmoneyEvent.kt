/*
 * Builds eventstream AppEvents for TMN e-money reader telemetry under the reader catalog. Each
 * companion factory pairs one PeripheralEventValue name with one EmoneyAnalytics subtype and
 * serializes that object to JSON through a shared private helper. The event therefore carries only
 * a name and a raw JSON string. Callers pick the factory that matches the stage reached, such as
 * network exchange, Miryo handling, packet sending or audio playback.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.events.PeripheralEventValue.ABLE_TO_START_MIRYO
import com.squareup.cdx.analytics.events.PeripheralEventValue.NETWORK_FAILURE
import com.squareup.cdx.analytics.events.PeripheralEventValue.NETWORK_SUCCESS
import com.squareup.cdx.analytics.events.PeripheralEventValue.PLAYED_AUDIO_MESSAGE
import com.squareup.cdx.analytics.events.PeripheralEventValue.READER_CATALOG
import com.squareup.cdx.analytics.events.PeripheralEventValue.SENDING_PACKET_DATA
import com.squareup.cdx.analytics.events.PeripheralEventValue.SENDING_READER_TMN_DATA
import com.squareup.cdx.analytics.events.PeripheralEventValue.SENT_PACKET_DATA
import com.squareup.cdx.analytics.events.PeripheralEventValue.SHOULD_ENTER_MIRYO
import com.squareup.cdx.analytics.events.PeripheralEventValue.SHOULD_NOT_ENTER_MIRYO
import com.squareup.cdx.analytics.events.PeripheralEventValue.STARTING_PAYMENT_ON_READER
import com.squareup.cdx.analytics.events.PeripheralEventValue.TMN_TRANSACTION_CARD_WRITE_STARTED
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.json.Json

/**
 * hw_event_name holds the PeripheralEventValue string and reader_telemetry_data_rawdata holds the
 * analytics JSON. Nothing checks that the two match, so the pairing rests on the factories.
 */
class EmoneyEvent constructor(
  val hw_event_name: String,
  val reader_telemetry_data_rawdata: String
) : AppEvent(READER_CATALOG.value) {

  companion object {

    /**
     * Failure and success take the same TmnToTmnAnalytics type and differ only in the event name,
     * so the outcome is recorded by which factory is called.
     */
    fun addTmnNetworkFailure(
      tmnToTmnAnalytics: TmnToTmnAnalytics
    ) = EmoneyEvent(
        hw_event_name = NETWORK_FAILURE.value,
        reader_telemetry_data_rawdata = tmnToTmnAnalytics.toRawData()
    )

    fun addTmnNetworkSuccess(
      tmnToTmnAnalytics: TmnToTmnAnalytics
    ) = EmoneyEvent(
        hw_event_name = NETWORK_SUCCESS.value,
        reader_telemetry_data_rawdata = tmnToTmnAnalytics.toRawData()
    )

    /**
     * Card write started, should-enter and able-to-start share TmnMiryoAnalytics; should-not-enter
     * below takes the plainer TmnAnalytics.
     */
    fun addTmnCardWriteStarted(
      tmnMiryoAnalytics: TmnMiryoAnalytics
    ) = EmoneyEvent(
        hw_event_name = TMN_TRANSACTION_CARD_WRITE_STARTED.value,
        reader_telemetry_data_rawdata = tmnMiryoAnalytics.toRawData()
    )

    fun addShouldEnterMiryo(
      tmnMiryoAnalytics: TmnMiryoAnalytics
    ) = EmoneyEvent(
        hw_event_name = SHOULD_ENTER_MIRYO.value,
        reader_telemetry_data_rawdata = tmnMiryoAnalytics.toRawData()
    )

    fun addShouldNotEnterMiryo(
      tmnAnalytics: TmnAnalytics
    ) = EmoneyEvent(
        hw_event_name = SHOULD_NOT_ENTER_MIRYO.value,
        reader_telemetry_data_rawdata = tmnAnalytics.toRawData()
    )

    fun addAbleToStartMiryo(
      tmnMiryoAnalytics: TmnMiryoAnalytics
    ) = EmoneyEvent(
        hw_event_name = ABLE_TO_START_MIRYO.value,
        reader_telemetry_data_rawdata = tmnMiryoAnalytics.toRawData()
    )

    /**
     * The sending and sent packet steps use different payload types: the proxy message before
     * sending, and TmnToTmnAnalytics once sent.
     */
    fun addSendingPacketData(
      tmnProxyMessageAnalytics: TmnProxyMessageAnalytics
    ) = EmoneyEvent(
        hw_event_name = SENDING_PACKET_DATA.value,
        reader_telemetry_data_rawdata = tmnProxyMessageAnalytics.toRawData()
    )

    fun addSentPacketData(
      tmnToTmnAnalytics: TmnToTmnAnalytics
    ) = EmoneyEvent(
        hw_event_name = SENT_PACKET_DATA.value,
        reader_telemetry_data_rawdata = tmnToTmnAnalytics.toRawData()
    )

    fun addSendingReaderTmnData(
      tmnCommunicationAnalytics: TmnCommunicationAnalytics
    ) = EmoneyEvent(
        hw_event_name = SENDING_READER_TMN_DATA.value,
        reader_telemetry_data_rawdata = tmnCommunicationAnalytics.toRawData()
    )

    fun addStartingPaymentOnReader(
      tmnAnalytics: TmnAnalytics
    ) = EmoneyEvent(
        hw_event_name = STARTING_PAYMENT_ON_READER.value,
        reader_telemetry_data_rawdata = tmnAnalytics.toRawData()
    )

    /**
     * Audio playback is logged with its own payload type, TmnAudioMessageAnalytics.
     */
    fun addPlayedAudioMessage(
      tmnAudioMessageAnalytics: TmnAudioMessageAnalytics
    ) = EmoneyEvent(
        hw_event_name = PLAYED_AUDIO_MESSAGE.value,
        reader_telemetry_data_rawdata = tmnAudioMessageAnalytics.toRawData()
    )

    /**
     * Encodes through the EmoneyAnalytics serializer rather than a subtype's own, which lets one
     * helper accept all six subtypes the factories pass. The JSON shape is whatever that declared
     * serializer emits for the runtime object.
     */
    private fun EmoneyAnalytics.toRawData(): String {
      return Json.encodeToString(
          EmoneyAnalytics.serializer(),
          this
      )
    }
  }
}
