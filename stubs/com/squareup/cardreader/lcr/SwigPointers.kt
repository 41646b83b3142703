// Stand-in for the card reader library's (LCR) native binding: the opaque pointers to its C objects.
package com.squareup.cardreader.lcr

/** An opaque pointer to a C object of the reader library; [swigCPtr] is its address. */
abstract class SwigPointer(val swigCPtr: Long) {
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == javaClass && (other as SwigPointer).swigCPtr == swigCPtr

  override fun hashCode(): Int = swigCPtr.hashCode()

  override fun toString(): String = "${javaClass.simpleName}@${swigCPtr.toString(16)}"
}

/** A reader: the library's cr_cardreader_t. */
class SWIGTYPE_p_cr_cardreader_t(swigCPtr: Long) : SwigPointer(swigCPtr)

/** A transport backend (BLE, audio, USB) a reader talks through. */
class SWIGTYPE_p_cr_cardreader_backend_t(swigCPtr: Long) : SwigPointer(swigCPtr)

/** The library's timer. */
class SWIGTYPE_p_cr_timer_t(swigCPtr: Long) : SwigPointer(swigCPtr)

/** The RPC client that reaches a reader built into the device. */
class SWIGTYPE_p_rpc_client_t(swigCPtr: Long) : SwigPointer(swigCPtr)

/** The feature that reuses a secure session the built-in reader already holds. */
class SWIGTYPE_p_cr_squid_existing_session_feature_t(swigCPtr: Long) : SwigPointer(swigCPtr)

/** The simple card read feature. */
class SWIGTYPE_p_cr_scr_t(swigCPtr: Long) : SwigPointer(swigCPtr)

/** The secure touch (on-screen PIN pad) feature. */
class SWIGTYPE_p_cr_secure_touch_mode_feature_t(swigCPtr: Long) : SwigPointer(swigCPtr)

/** The secure session's crypto functions, handed to a reader once its session is up. */
class CrsSecureSessionCommsApi(swigCPtr: Long) : SwigPointer(swigCPtr)

/** A feature of the reader library other than the core reader (system, payment, power...). */
class SWIGTYPE_p_cr_feature_t(swigCPtr: Long) : SwigPointer(swigCPtr)
