/*
 * Outputs the secure session feature sends to the pos, plus the codes they and the inputs carry.
 * Each input gets a SecureSessionResult, while the reader's own traffic comes separately:
 * OnSendToServer bytes go to the server, and the server's answer returns as a ProcessServerMessage
 * input. Session state and PIN requests arrive as their own outputs. The enums carry fixed
 * protobuf numbers, so renumbering or reusing a number changes what other ends decode.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface SecureSessionFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /** The feature's answer to [message] itself. */
  @Serializable
  data class SecureSessionResult(
    @ProtoNumber(1) val result: SecureSessionFeatureResult,
    @ProtoNumber(2) val message: SecureSessionFeatureMessage
  ) : SecureSessionFeatureOutput

  /** Bytes the reader sends to the server to set up or renew its session. */
  @Serializable
  data class OnSendToServer(@ProtoNumber(1) val data: ByteArray) : SecureSessionFeatureOutput {
    /**
     * Compares bytes, so two outputs carrying the same message are equal even with different array
     * objects.
     */
    override fun equals(other: Any?): Boolean = other is OnSendToServer && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()
  }

  /**
   * Carries no data; the type alone tells the pos the session state.
   */
  @Serializable
  object OnSessionValid : SecureSessionFeatureOutput

  @Serializable
  object OnSessionInvalid : SecureSessionFeatureOutput

  /** The card wants its PIN; [canSkip] when it may be bypassed. */
  @Serializable
  data class OnPinRequested(
    @ProtoNumber(1) val cardDescription: CardDescription,
    @ProtoNumber(2) val canSkip: Boolean,
    @ProtoNumber(3) val finalPinAttempt: Boolean
  ) : SecureSessionFeatureOutput

  /**
   * Each ProtoNumber equals the entry's position, from Success at 0 up to Unknown at 42.
   */
  @Serializable
  enum class SecureSessionFeatureResult {
    @ProtoNumber(0) Success,
    @ProtoNumber(1) InvalidParameter,
    @ProtoNumber(2) NotInitialized,
    @ProtoNumber(3) AlreadyInitialized,
    @ProtoNumber(4) NotTerminated,
    @ProtoNumber(5) AlreadyTerminated,
    @ProtoNumber(6) SessionError,
    @ProtoNumber(7) CallUnexpected,
    @ProtoNumber(8) GenericError,
    @ProtoNumber(9) NoReader,
    @ProtoNumber(10) ServerDenyError,
    @ProtoNumber(11) ModuleGenericError,
    @ProtoNumber(12) MaxReadersConnected,
    @ProtoNumber(13) ArgError,
    @ProtoNumber(14) SessionStateError,
    @ProtoNumber(15) InputSizeError,
    @ProtoNumber(16) OutputSizeError,
    @ProtoNumber(17) MsgTypeError,
    @ProtoNumber(18) SessionIdError,
    @ProtoNumber(19) CurveError,
    @ProtoNumber(20) HkdfError,
    @ProtoNumber(21) DeniedByServer,
    @ProtoNumber(22) BadDigit,
    @ProtoNumber(23) PinFull,
    @ProtoNumber(24) PinTooShort,
    @ProtoNumber(25) InvalidPinRequest,
    @ProtoNumber(26) InvalidKeyUpdateMsg,
    @ProtoNumber(27) AesError,
    @ProtoNumber(28) ProtocolVersionError,
    @ProtoNumber(29) ApprovalMismatch,
    @ProtoNumber(30) ApprovalExpired,
    @ProtoNumber(31) NoTxnLeft,
    @ProtoNumber(32) ApiCallError,
    @ProtoNumber(33) MinesweeperCallError,
    @ProtoNumber(34) Sha256Error,
    @ProtoNumber(35) BadHmac,
    @ProtoNumber(36) TdesError,
    @ProtoNumber(37) EncodeFailure,
    @ProtoNumber(38) ContextError,
    @ProtoNumber(39) OutOfContexts,
    @ProtoNumber(40) BadField,
    @ProtoNumber(41) WhiteboxKeyDeserializeError,
    /**
     * A new entry would need a number from 43 onward, so existing wire values keep their meaning.
     */
    @ProtoNumber(42) Unknown,
  }

  /** Why the server denied a reader its session. */
  @Serializable
  enum class SecureSessionServerError {
    /**
     * Java serialization writes enum constants by name, so renaming any entry stops old serialized
     * values from reading back, even though protobuf uses only the number.
     */
    @ProtoNumber(0) NotDenied,
    @ProtoNumber(1) ServerErrorNone,
    @ProtoNumber(2) GenericSecureSessionError,
    @ProtoNumber(3) ParseError,
    @ProtoNumber(4) UknownDenyReason,
    @ProtoNumber(5) AppTooOld,
    @ProtoNumber(6) AppDamaged,
    @ProtoNumber(7) InvalidRequest,
    @ProtoNumber(8) DeviceInAccessibilityMode,
    @ProtoNumber(9) SellerSuspended,
    @ProtoNumber(10) SellerNotEligible,
    @ProtoNumber(11) SellerNotActivated,
    @ProtoNumber(12) DeviceHardwareNotSupported,
    @ProtoNumber(13) DeviceFirmwareTooOld,
    @ProtoNumber(14) DeviceFirmwareNotSupported,
    @ProtoNumber(15) DeviceFirmwareModified,
    @ProtoNumber(16) DeviceFirmwareDamaged,
    @ProtoNumber(17) DeviceInDeveloperMode,
  }

  /** What the server suggests the seller do about a denied session. */
  @Serializable
  enum class SecureSessionUxHint {
    @ProtoNumber(0) NoSuggestedAction,
    @ProtoNumber(1) SuggestRetry,
    @ProtoNumber(2) SuggestActivation,
    @ProtoNumber(3) SuggestContactSupport,
    /**
     * HintCount's number 4 equals the count of entries declared before it.
     */
    @ProtoNumber(4) HintCount,
  }
}
