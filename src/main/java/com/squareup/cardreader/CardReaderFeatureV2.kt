/*
 * Connects POS messages to the native card reader library. handleMessage dispatches initialize,
 * ECR-callback and feature-flag messages, and sends the initialize and flag results on to POS.
 * initialize picks one native setup path (RPC over a socket or default RPC, ECR with or without a
 * custom TMS, or standard backend), stores the returned pointer in featurePointer and marks the
 * reader plugged. Native callbacks are forwarded to POS, except RPC callbacks, which are reposted
 * onto lcrHandler. resetIfInitialized tears down the squid session and the card reader and sets
 * isFeatureTerminated, which later RPC callbacks check.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Ecr
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Rpc
import com.squareup.cardreader.CardReaderFeatureMessage.ProcessEcrCallback
import com.squareup.cardreader.CardReaderFeatureOutput.CardreaderResult.CardreaderResultNotInitialized
import com.squareup.cardreader.CardReaderFeatureOutput.CardreaderResult.CardreaderResultSuccess
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardReaderFeatureOutput.OnEcrCallbackRecvd
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderError
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.CardReaderFeatureOutput.OnReportError
import com.squareup.cardreader.CardReaderFeatureOutput.OnRpcServerDisconnect
import com.squareup.cardreader.CardReaderFeatureOutput.OnTraceIdChanged
import com.squareup.cardreader.LcrEnumUtilities.toPosEnum
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreader.lcr.CrCardreaderResult
import com.squareup.cardreader.lcr.CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrCommsVersionResult
import com.squareup.cardreader.lcr.CrsSecureSessionCommsApi
import com.squareup.cardreader.lcr.LogNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_squid_existing_session_feature_t
import com.squareup.cardreader.lcr.SquidExistingSessionResult.CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS
import com.squareup.cardreaders.CardreaderStackVersionProvider
import com.squareup.cardreaders.CardreaderStackVersionProvider.Feature.RPC_SERVER_DISCONNECTED
import com.squareup.cardreaders.CardreaderStackVersionProvider.Feature.SUPPORTS_TRACE_ID
import com.squareup.cardreaders.EcrCustomTms
import com.squareup.cardreaders.EcrCustomTmsCache
import com.squareup.environment.EnvironmentResolver
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import java.util.Locale
import logcat.LogPriority
import logcat.logcat
import org.jetbrains.annotations.VisibleForTesting

/**
 * Wraps the LCR C++ library to implement the CardReaderFeature and handles messages from pos.
 */
internal class CardReaderFeatureV2(
  private val posSender: SendsToPos<CardReaderFeatureOutput>,
  private val timerProvider: TimerPointerProvider,
  private val backendProvider: BackendPointerProvider,
  private val cardreaderNative: CardreaderNativeInterface,
  private val logNative: LogNativeInterface,
  private val installationId: String,
  private val environmentResolver: EnvironmentResolver,
  private val ecrCustomTmsCache: EcrCustomTmsCache,
  private val lcrHandler: Handler,
  private val features: SharedBuyerFeatures,
  private val versionProvider: CardreaderStackVersionProvider,
  private val crashOnRpcServerDisconnect: Boolean,
  @VisibleForTesting
  val reinitializeSquidKeyAgree: Boolean
): CardreaderPointerProvider, CanReset, CardReaderFeature,
  ReaderMessageHandler<CardReaderFeatureMessage, Unit, ReaderOutput>,
  TransportSecurityCardreaderPointerProvider {
  /**
   * Assigned only in initialize when a native setup call returns a non-null pointer; reading it
   * earlier throws, so resetIfInitialized and setCryptoApi check isInitialized first.
   */
  private lateinit var featurePointer: SWIGTYPE_p_cr_cardreader_t
  /**
   * Assigned only on the default RPC path, when reinitializeSquidKeyAgree is false and the squid
   * session init succeeds.
   */
  private lateinit var squidKeyAgreeSessionPointer: SWIGTYPE_p_cr_squid_existing_session_feature_t
  /**
   * Has no initialization guard, so calling it before a successful initialize throws
   * UninitializedPropertyAccessException.
   */
  override fun cardreaderPointer(): SWIGTYPE_p_cr_cardreader_t = featurePointer
  /**
   * Only ever set to true, either after teardown in resetIfInitialized or after a failed squid
   * session init in initialize; onRpcCallbackRecvd reads it.
   */
  private var isFeatureTerminated: Boolean = false

  /**
   * Initialize and feature-flag results are both returned and sent to POS, while
   * ProcessEcrCallback returns Success and sends nothing.
   */
  override fun handleMessage(
    message: CardReaderFeatureMessage,
    context: Unit?
  ): ReaderOutput = when (message) {
    is CardReaderFeatureMessage.InitializeCardReaderFeature
    -> initialize(message).also(posSender::sendResponseToPos)

    // Runs the native processing for an ECR callback; onEcrCallbackRecvd only notifies POS that
    // one arrived.
    ProcessEcrCallback -> {
      cardreaderNative.process_ecr_callback()
      Success(message)
    }

    is CardReaderFeatureMessage.SetLcrFeatureFlags -> {
      // Only the first failing flag's result is reported, and flags applied before it stay
      // applied.
      setLcrFeatureFlags(message.featureFlags).let { result ->
        if (result == CR_CARDREADER_RESULT_SUCCESS) {
          LcrFeatureFlagsSuccess
        } else {
          LcrFeatureFlagsFailed(toPosEnum(result))
        }
      }.also(posSender::sendResponseToPos)
    }
  }

  /**
   * Walks the map in its iteration order and returns early from inside forEach on the first
   * non-success result; an empty map makes no native calls and returns success. featurePointer
   * must already be set.
   */
  private fun setLcrFeatureFlags(featureFlags: Map<String, Boolean>): CrCardreaderResult {
    featureFlags.forEach { (addr, value) ->
      val result = cardreaderNative.system_set_lcr_feature_flag(
        featurePointer, addr, if (value) ENABLED else DISABLED
      )
      if (result != CR_CARDREADER_RESULT_SUCCESS) {
        return result
      }
    }
    return CR_CARDREADER_RESULT_SUCCESS
  }

  // Try to connect to the rpc socket server
  private fun initializeRpcSocket(hostname: String): SWIGTYPE_p_cr_cardreader_t? {
    val (ip, port) = hostname.split(":")
    // Makes up to 5 attempts and sleeps 300 ms after each failure, including the last one, so a
    // total failure blocks the calling thread for about 1.5 seconds.
    for (i in 0 until RPC_SOCKET_CONNECTION_RETRY_COUNT) {
      // A non-null pointer returns from the whole function at once, which ends the retry loop.
      cardreaderNative.cardreader_initialize_rpc_socket(
          timerProvider.timerPointer(),
          this,
          ip,
          port.toInt(),
          false,
          reinitializeSquidKeyAgree)
          ?.let { return it }
      // initialize failed, sleep a bit and retry
      Thread.sleep(RPC_SOCKET_CONNECTION_SLEEP_MS)
    }
    // A null here makes initialize report CardreaderResultNotInitialized.
    return null
  }

  private fun initialize(
    message: InitializeCardReaderFeature
  ): CardReaderFeatureOutput {
    // The logging flag is applied first on every path, including paths that later fail.
    logNative.set_logging_enabled(message.lcrLogging)
    val cardreaderPointer = when (val initializeType = message.initializeType) {
      is Rpc -> {
        // The socket path never sets up the squid existing-session feature; only the default RPC
        // path below does.
        val tcpHostName = initializeType.tcpHostName
        if (tcpHostName != null) {
          initializeRpcSocket(tcpHostName)
        } else {
          cardreaderNative.cardreader_initialize_rpc(
              timerProvider.timerPointer(),
              this,
              reinitializeSquidKeyAgree
          )?.also {
            // The same flag is passed to the native RPC init above, and the squid session is
            // created here only when it is false.
            if (!reinitializeSquidKeyAgree) {
              val squidKeyAgreeSessionPointer =
                  cardreaderNative.squid_existing_session_feature_alloc()

              val squidKeyAgreeResult =
                  cardreaderNative.squid_existing_session_feature_init(
                      squidKeyAgreeSessionPointer,
                      it,
                      cardreaderNative.get_rpc_client()
                  )
              // On failure the new card reader is terminated, its JNI resources cleaned and it is
              // freed, all before featurePointer is assigned, so a later resetIfInitialized does
              // nothing.
              if (squidKeyAgreeResult != CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS) {
                cardreaderNative.squid_existing_session_feature_free(squidKeyAgreeSessionPointer)
                cardreaderNative.cr_cardreader_term(it)
                cardreaderNative.cleanup_jni_resources_cardreader(it)
                cardreaderNative.cr_cardreader_free(it)
                isFeatureTerminated = true
                // This returns from initialize itself out of the also lambda and skips the plug
                // notification.
                return OnCardReaderFeatureFailed(
                    cardreaderResult = CardreaderResultNotInitialized
                )
              }
              // The qualifier separates the field from the local variable of the same name.
              this@CardReaderFeatureV2.squidKeyAgreeSessionPointer =
                  squidKeyAgreeSessionPointer
            }
          }
        }
      }
      is Ecr -> {
        // Dashes are removed, the first 14 characters are kept and uppercased, then "EC" is
        // prepended. For example, "1234abcd-5678-ef90" becomes "EC1234ABCD5678EF", so the ID is at
        // most 16 characters.
        val ecrUniqueId: String = "EC" + installationId
            .replace("-", "")
            .take(14)
            .uppercase(Locale.US)
        // A cached custom TMS takes precedence, and this branch then ignores the country code,
        // environment and Interac flag.
        val ecrCustomTms: EcrCustomTms? = ecrCustomTmsCache.ecrCustomTms
        if (ecrCustomTms != null) {
          logcat(LogPriority.DEBUG, "CardReaderFeatureV2") {
            "Initializing ecr with custom tms: %s".format(Locale.US, ecrCustomTms)
          }
          cardreaderNative.cardreader_initialize_ecr_with_tms(
              timerProvider.timerPointer(),
              this,
              ecrUniqueId,
              ecrCustomTms.tmsName,
              ecrCustomTms.tmsData
          )
        } else {
          // If accountCountryCode is null, no native call is made and the null pointer leads to
          // CardreaderResultNotInitialized.
          logcat(LogPriority.DEBUG, "CardReaderFeatureV2") { "Initializing ecr" }
          (initializeType).accountCountryCode?.let { accountCountryCode ->
            cardreaderNative.cardreader_initialize_ecr(
                timerProvider.timerPointer(),
                this,
                accountCountryCode,
                ecrUniqueId,
                environmentResolver.isProduction(),
                features.isEnabled(AvailableBuyerFeature.ECR_ENABLE_INTERAC)
            )
          }
        }
      }
      // This is the only path that passes the backend pointer.
      InitializeType.Standard -> cardreaderNative.cardreader_initialize(
          backendProvider.backendPointer(),
          timerProvider.timerPointer(),
          this
      )
    }

    // featurePointer is stored before the plug result is checked, so a failed plug still leaves it
    // set and resetIfInitialized will tear it down.
    return cardreaderPointer?.let {
      featurePointer = it
      toPosEnum(cardreaderNative.cr_cardreader_notify_reader_plugged(it)).let { resultCode ->
        if (resultCode == CardreaderResultSuccess) {
          OnCardReaderFeatureInitialized
        } else {
          OnCardReaderFeatureFailed(cardreaderResult = resultCode)
        }
      }
    }
        ?: OnCardReaderFeatureFailed(cardreaderResult = CardreaderResultNotInitialized)
  }

  override fun resetIfInitialized() {
    // calling functions on an underlying C++ pointer is not lifecycle aware. This means that
    // polling this CardReaderFeature may attempt to use the pointer when it isn't initalized
    if (this::featurePointer.isInitialized) {
      // Squid session term and free happen before the card reader is terminated, because the
      // session was initialized against this card reader.
      if (!reinitializeSquidKeyAgree &&
          this::squidKeyAgreeSessionPointer.isInitialized) {
        // If the squid_key_agree_session_feature has been initialized on the cardreader,
        // the corresponding term and free functions must be called to ensure all allocated
        // resources are cleaned up.
        cardreaderNative.squid_existing_session_feature_term(squidKeyAgreeSessionPointer)
        cardreaderNative.squid_existing_session_feature_free(squidKeyAgreeSessionPointer)
      }

      // Teardown order is unplug, term, JNI cleanup, then free.
      cardreaderNative.cr_cardreader_notify_reader_unplugged(featurePointer)
      cardreaderNative.cr_cardreader_term(featurePointer)
      cardreaderNative.cleanup_jni_resources_cardreader(featurePointer)
      cardreaderNative.cr_cardreader_free(featurePointer)
      // This stops pending and future RPC callbacks from reaching the native layer.
      isFeatureTerminated = true
    }
  }

  override fun setCryptoApi(secureSessionCommsApi: CrsSecureSessionCommsApi) {
    // cr_cardreader_set_crypto_api should only be called once the cardreader has been initialized
    if (::featurePointer.isInitialized) {
      cardreaderNative.cr_cardreader_set_crypto_api(featurePointer, secureSessionCommsApi)
    }
  }

  /**
   * The raw int is converted first to the SWIG enum and then to the POS enum.
   */
  override fun onReaderReady(readerType: Int) {
    posSender.sendResponseToPos(
        OnReaderReady(toPosEnum(CrCardreaderType.swigToEnum(readerType)))
    )
  }

  override fun onReaderError() {
    posSender.sendResponseToPos(OnReaderError)
  }

  /**
   * Only the result code is converted, and the three version numbers are passed through unchanged.
   */
  override fun onCommsVersionAcquired(
    resultValue: Int,
    transportVersion: Int,
    appVersion: Int,
    endpointVersion: Int
  ) {
    posSender.sendResponseToPos(
        OnCommsVersionAcquired(
            toPosEnum(CrCommsVersionResult.swigToEnum(resultValue)),
            transportVersion,
            appVersion,
            endpointVersion
        )
    )
  }

  override fun reportError(
    endPoint: Int,
    message: String
  ) {
    // The endpoint and message are forwarded as received.
    posSender.sendResponseToPos(
        OnReportError(
            endPoint,
            message
        )
    )
  }

  override fun onRpcCallbackRecvd() {
    // The outer check avoids posting after termination. The inner check covers a teardown that
    // happens between posting and running, since process_rpc_callback runs later on the handler's
    // thread.
    if (!isFeatureTerminated) {
      lcrHandler.post {
        if (!isFeatureTerminated) {
          cardreaderNative.process_rpc_callback()
        }
      }
    }
  }

  override fun onEcrCallbackRecvd() {
    // This only notifies POS; the native processing runs when POS sends ProcessEcrCallback.
    posSender.sendResponseToPos(
        OnEcrCallbackRecvd
    )
  }

  override fun onTraceIdChanged(
    traceId: Int,
    id: String
  ) {
    // When the stack version lacks trace ID support, the change is dropped silently.
    if (versionProvider.supportsFeature(SUPPORTS_TRACE_ID)) {
      posSender.sendResponseToPos(
          OnTraceIdChanged(
              LcrEnumUtilities.toPosTraceIdEnum(traceId),
              id
          )
      )
    }
  }

  override fun onRpcServerDisconnected() {
    // The POS is notified only if the stack supports the event and crashing is not requested;
    // otherwise this throws on the native callback's thread.
    if (versionProvider.supportsFeature(RPC_SERVER_DISCONNECTED) &&
        !crashOnRpcServerDisconnect) {
      posSender.sendResponseToPos(OnRpcServerDisconnect)
    } else {
      throw CardReaderAssertException("rpc server disconnected unexpectedly")
    }
  }

  private companion object {
    // Values passed to the native layer for enabled and disabled feature flags.
    const val ENABLED = 1.toShort()
    const val DISABLED = 0.toShort()

    /**
     * These values bound the retry loop in initializeRpcSocket.
     */
    const val RPC_SOCKET_CONNECTION_RETRY_COUNT = 5
    const val RPC_SOCKET_CONNECTION_SLEEP_MS = 300L
  }
}
