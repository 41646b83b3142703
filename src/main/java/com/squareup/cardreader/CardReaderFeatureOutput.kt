/*
 * Declares every message a card reader feature can report as one sealed hierarchy that can be
 * serialized with kotlinx protobuf and with Java serialization. Events without data are singleton
 * objects, and events with data are data classes whose fields carry fixed protobuf field numbers.
 * The nested enums give each constant a fixed wire number as well.
 */
package com.squareup.cardreader

import com.squareup.cdx.analytics.DebugMessage
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Because the interface is sealed and all its subtypes are nested here, a `when` over a
 * CardReaderFeatureOutput can be exhaustive without an else branch.
 */
@Serializable
sealed interface CardReaderFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
    @Serializable
    object OnCardReaderFeatureInitialized : CardReaderFeatureOutput

    @Serializable
    data class OnCardReaderFeatureFailed(
        @ProtoNumber(1)
        val cardreaderResult: CardreaderResult
    ) : CardReaderFeatureOutput

    @Serializable
    object OnReaderError : CardReaderFeatureOutput

    @Serializable
    data class OnReaderReady(
        @ProtoNumber(1)
        val readerType: CardreaderType
    ) : CardReaderFeatureOutput

    @Serializable
    data class OnCommsVersionAcquired(
        @ProtoNumber(1)
        val resultValue: CommsVersionResult,
        @ProtoNumber(2)
        val transportVersion: Int,
        @ProtoNumber(3)
        val appVersion: Int,
        @ProtoNumber(4)
        val endpointVersion: Int
    ) : CardReaderFeatureOutput {
        /**
         * Hashes the same four fields that the generated data class equals compares, so equal
         * instances still hash alike. Multiplying by 37 before each add makes field order matter,
         * and Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = resultValue.hashCode()
            result = result * 37 + transportVersion.hashCode()
            result = result * 37 + appVersion.hashCode()
            result = result * 37 + endpointVersion.hashCode()
            return result
        }
    }

    @Serializable
    enum class CommsVersionResult {
        /**
         * These wire numbers match declaration order, 0 to 2, so inserting an entry needs an
         * explicit new number rather than a renumbering.
         */
        @ProtoNumber(0)
        ResultOk,

        @ProtoNumber(1)
        CardreaderUpdateRequired,

        @ProtoNumber(2)
        FirmwareUpdateRequired,
    }

    @Serializable
    data class OnReportError(
        @ProtoNumber(1)
        val endPoint: Int,
        @ProtoNumber(2)
        val message: String
    ) : CardReaderFeatureOutput, DebugMessage, java.io.Serializable {
        /**
         * For example, if endPoint is 2 and message hashes to 5, the result is 2 * 37 + 5 = 79.
         */
        override fun hashCode(): Int {
            var result = endPoint.hashCode()
            result = result * 37 + message.hashCode()
            return result
        }

        /**
         * Returns the full data class text, which includes both endPoint and message.
         */
        override fun safeToString(): String {
            return this.toString()
        }
    }

    @Serializable
    object OnEcrCallbackRecvd : CardReaderFeatureOutput

    @Serializable
    object LcrFeatureFlagsSuccess : CardReaderFeatureOutput

    @Serializable
    data class LcrFeatureFlagsFailed(
        @ProtoNumber(1)
        val error: CardreaderResult
    ) : CardReaderFeatureOutput

    @Serializable
    data class OnTraceIdChanged(
        @ProtoNumber(1)
        val traceId: TraceIdType,
        @ProtoNumber(2)
        val id: String
    ) : CardReaderFeatureOutput {
        /**
         * The result is the traceId hash times 37 plus the id hash, which is consistent with the
         * data class equals.
         */
        override fun hashCode(): Int {
            var result = traceId.hashCode()
            result = result * 37 + id.hashCode()
            return result
        }
    }

    @Serializable
    object OnRpcServerDisconnect : CardReaderFeatureOutput

    @Serializable
    enum class TraceIdType {
        @ProtoNumber(0)
        None,

        @ProtoNumber(1)
        ConnectionCounter,

        @ProtoNumber(2)
        ConnectionSession,

        @ProtoNumber(3)
        Checkout,

        @ProtoNumber(4)
        Unknown,
    }

    @Serializable
    enum class CardreaderResult {
        /**
         * The numbers run from 0 to 14 without gaps, and the two failure messages above carry one
         * of these values.
         */
        @ProtoNumber(0)
        CardreaderResultSuccess,

        @ProtoNumber(1)
        CardreaderResultInvalidParameter,

        @ProtoNumber(2)
        CardreaderResultOutOfMemory,

        @ProtoNumber(3)
        CardreaderResultNotInitialized,

        @ProtoNumber(4)
        CardreaderResultNotTerminated,

        @ProtoNumber(5)
        CardreaderResultAlreadyInitialized,

        @ProtoNumber(6)
        CardreaderResultEndpointNotRegistered,

        @ProtoNumber(7)
        CardreaderResultEndpointAlreadyRegistered,

        @ProtoNumber(8)
        CardreaderResultFeatureNotEnabled,

        @ProtoNumber(9)
        CardreaderResultFeatureAlreadyEnabled,

        @ProtoNumber(10)
        CardreaderResultSendMsgEndpointBackPressure,

        @ProtoNumber(11)
        CardreaderResultSendMsgNotConnected,

        @ProtoNumber(12)
        CardreaderResultCommsError,

        @ProtoNumber(13)
        CardreaderResultDecodeFailed,

        @ProtoNumber(14)
        CardreaderResultProtocolIncompatible,
    }
}
