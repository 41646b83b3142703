package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Represents result of API call.
 */
@Serializable
enum class ScrResult {
    /**
     * Success.
     */
    @ProtoNumber(0)
    SCR_RESULT_SUCCESS,
    /**
     * Invalid parameter.
     */
    @ProtoNumber(1)
    SCR_RESULT_INVALID_PARAMETER,
    /**
     * CardReader module was not initialized.
     */
    @ProtoNumber(2)
    SCR_RESULT_NOT_INITIALIZED,
    /**
     * CardReader module was already initialized.
     */
    @ProtoNumber(3)
    SCR_RESULT_ALREADY_INITIALIZED,
    /**
     * CardReader module was not terminated.
     */
    @ProtoNumber(4)
    SCR_RESULT_NOT_TERMINATED,
    /**
     * CardReader module was already terminated.
     */
    @ProtoNumber(5)
    SCR_RESULT_ALREADY_TERMINATED,
    /**
     * Session error.
     */
    @ProtoNumber(6)
    SCR_RESULT_SESSION_ERROR,
    /**
     * Call is unexpected.
     */
    @ProtoNumber(7)
    SCR_RESULT_CALL_UNEXPECTED,
    /**
     * Unknown error.
     */
    @ProtoNumber(255)
    SCR_RESULT_UNKNOWN_ERROR,
}
