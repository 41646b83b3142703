package com.squareup.cardreader.proto

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

 /**
 * brief: This enumeration represents the result code of a function call.
 */
public enum class ScrResult(
  override val `value`: Int,
) : WireEnum {
  /**
   * Success is 0 and is also the adapter's default value, so a defaulted result reads as success
   * rather than as an error.
   */
  SCR_RESULT_SUCCESS(0),
  
  /**
   * A parameter passed to the function is not correct.
   */
  SCR_RESULT_INVALID_PARAMETER(1),
  
  /**
   * The function was called before the reader communication mode was initialized.
   */
  SCR_RESULT_NOT_INITIALIZED(2),
  
  /**
   * Initialization of the reader communication mode was attempted more than once.
   */
  SCR_RESULT_ALREADY_INITIALIZED(3),
  
  /**
   * The function was called before the reader communication mode was terminated.
   */
  SCR_RESULT_NOT_TERMINATED(4),
  
  /**
   * Termination of the reader communication target was attempted more than once.
   */
  SCR_RESULT_ALREADY_TERMINATED(5),
  
  /**
   * An error occurred during the card session operation.
   */
  SCR_RESULT_SESSION_ERROR(6),
  
  /**
   * An unexpected method was called
   */
  SCR_RESULT_CALL_UNEXPECTED(7),
  
  /**
   * An unknown error occurred.
   */
  SCR_RESULT_UNKNOWN_ERROR(255),
  ;

  public companion object {
    /**
     * The default passed here is SCR_RESULT_SUCCESS, not an error code.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ScrResult> = ScrResultAdapter(
      ScrResult::class,
      Syntax.PROTO_2,
      SCR_RESULT_SUCCESS
    )

    /**
     * Codes 8 to 254 and anything above 255 return null. A new code needs a constant and a branch
     * here before it can be recognised.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ScrResult? = when (value) {
      0 -> SCR_RESULT_SUCCESS
      1 -> SCR_RESULT_INVALID_PARAMETER
      2 -> SCR_RESULT_NOT_INITIALIZED
      3 -> SCR_RESULT_ALREADY_INITIALIZED
      4 -> SCR_RESULT_NOT_TERMINATED
      5 -> SCR_RESULT_ALREADY_TERMINATED
      6 -> SCR_RESULT_SESSION_ERROR
      7 -> SCR_RESULT_CALL_UNEXPECTED
      255 -> SCR_RESULT_UNKNOWN_ERROR
      else -> null
    }
  }
}
