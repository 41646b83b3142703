// Stands in for the payment company's feature flag, event logging and card reader servers.
package com.squareup.localserver

import com.google.gson.JsonParser
import com.squareup.cardreader.ReportCoredumpService
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.cdp.internal.CdpRetrofitService
import com.squareup.featureflags.network.FeatureFlagsService
import com.squareup.localserver.LocalServer.BadRequest
import com.squareup.localserver.LocalServer.Reply
import com.squareup.localserver.LocalServer.Request
import com.squareup.localserver.LocalServer.Route
import com.squareup.protos.client.Status
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.protos.feature.relay.flags.message.FlagForTarget
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchRequest
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse
import com.squareup.server.DamagedReaderService
import com.squareup.unifiedeventing.UnifiedEventingService
import com.squareup.wire.ProtoAdapter
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Bodies here are binary protocol buffers, as the SDK sends its messages to these calls,
 * except the CDP batch (JSON) and the secure session messages (bytes the reader made).
 */
internal class SupportEndpoints(private val server: LocalServer) {
  /** Flag values given with [LocalServer.setFlag]: key to (value type, value). */
  val flags = ConcurrentHashMap<String, Pair<String, String>>()
  val unifiedEventCount = AtomicInteger()
  val cdpMessageCount = AtomicInteger()
  val cdpMessages = java.util.concurrent.CopyOnWriteArrayList<com.google.gson.JsonElement>()

  fun routes(): List<Route> = listOf(
    Route("POST", FeatureFlagsService.GET_FLAGS_PATH) { request, _ -> getFlags(request) },
    Route("POST", UnifiedEventingService.UE_PATH) { request, _ -> unifiedEvents(request) },
    Route("POST", CdpRetrofitService.BATCH_PATH) { request, _ -> cdpBatch(request) },
    Route("POST", path(SecureSessionService::class.java)) { request, _ -> secureSession(request) },
    Route("POST", path(FirmwareUpdateService::class.java)) { request, _ -> assetUpdate(request) },
    Route("POST", path(ReportCoredumpService::class.java)) { request, _ -> coredump(request) },
    Route("POST", path(DamagedReaderService::class.java)) { request, _ -> damagedReader(request) },
  )

  /**
   * Each asked flag comes back with the value given to the server, or as missing
   * ("not_in_project") so that the SDK keeps its default.
   */
  private fun getFlags(request: Request): Reply {
    val asked = decode(GetFlagsRequest.ADAPTER, request)
    val answered = asked.flags.map { flag ->
      val given = flag.flag_key?.let { flags[it] }
      FlagForTarget(
        flag_key = flag.flag_key,
        target = flag.target,
        target_value = flag.target_value,
        value_type = given?.first,
        value = given?.second,
        missing_reason = if (given == null) "not_in_project" else null,
      )
    }
    return Reply.proto(GetFlagsResponse.ADAPTER.encode(GetFlagsResponse(flags = answered)))
  }

  /** Every message of a batch is taken and counted. */
  private fun unifiedEvents(request: Request): Reply {
    val batch = decode(SendUnifiedEventingBatchRequest.ADAPTER, request)
    unifiedEventCount.addAndGet(batch.ue_messages.size)
    val response = SendUnifiedEventingBatchResponse.Builder()
      .success_count(batch.ue_messages.size)
      .failure_count(0)
      .invalid_count(0)
      .build()
    return Reply.proto(SendUnifiedEventingBatchResponse.ADAPTER.encode(response))
  }

  /** A batch needs the API key header and a JSON body with its messages. */
  private fun cdpBatch(request: Request): Reply {
    if (request.header(CdpRetrofitService.API_KEY_HEADER).isNullOrBlank()) {
      return Reply.text(401, "The ${CdpRetrofitService.API_KEY_HEADER} header is required.")
    }
    val messages = try {
      JsonParser.parseString(request.text).asJsonObject.getAsJsonArray("messages")
    } catch (e: RuntimeException) {
      null
    } ?: return Reply.text(400, "The batch has no messages.")
    cdpMessageCount.addAndGet(messages.size())
    cdpMessages.addAll(messages)
    return Reply.json(200, "{}")
  }

  /** The reader's secure session message comes back to it as the server's message. */
  private fun secureSession(request: Request): Reply {
    if (request.body.isEmpty()) return Reply.text(400, "The secure session message is empty.")
    return Reply.bytes(request.body)
  }

  /** Any reader that sends its manifest is up to date: no assets to send. */
  private fun assetUpdate(request: Request): Reply {
    val asked = decode(AssetUpdateRequest.ADAPTER, request)
    if (asked.manifest == null) return Reply.text(400, "The manifest is required.")
    return Reply.proto(AssetUpdateResponse.ADAPTER.encode(AssetUpdateResponse.Builder().assets(emptyList()).build()))
  }

  private fun coredump(request: Request): Reply {
    val dump = decode(ReportCoredumpRequest.ADAPTER, request)
    if (dump.coredump_data == null) return Reply.text(400, "The core dump is required.")
    return Reply(200, "application/octet-stream", ByteArray(0))
  }

  private fun damagedReader(request: Request): Reply {
    val report = decode(ReportDamagedReaderRequest.ADAPTER, request)
    val status = Status.Builder()
      .localized_title("Reader reported")
      .localized_description("The damaged reader of type ${report.reader_type} was reported.")
      .build()
    return Reply.proto(
      ReportDamagedReaderResponse.ADAPTER.encode(ReportDamagedReaderResponse.Builder().status(status).build())
    )
  }

  private fun <M> decode(adapter: ProtoAdapter<M>, request: Request): M =
    try {
      adapter.decode(request.body)
    } catch (e: IOException) {
      throw BadRequest("The body is not a protocol buffer of the call: ${e.message}")
    } catch (e: IllegalStateException) {
      throw BadRequest("The body is not a protocol buffer of the call: ${e.message}")
    }

  /** The path of the one POST of a service interface. */
  private fun path(service: Class<*>): String =
    service.methods.firstNotNullOf { it.getAnnotation(retrofit2.http.POST::class.java)?.value }
}
