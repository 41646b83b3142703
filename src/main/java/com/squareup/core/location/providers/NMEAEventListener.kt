package com.squareup.core.location.providers

import android.location.OnNmeaMessageListener
import android.util.Log
import com.squareup.thread.enforcer.ThreadEnforcer
import java.util.Calendar
import java.util.TimeZone
import logcat.LogPriority
import logcat.logcat

/**
 * Parses NMEA messages to receive necessary data.
 */
class NMEAEventListener(
  private val listener: Listener,
  private val mainThreadEnforcer: ThreadEnforcer
) : OnNmeaMessageListener {
  /**
   * Callers must be off the main thread; forbid() enforces this before any parsing work starts.
   */
  override fun onNmeaMessage(message: String, timestamp: Long) {
    mainThreadEnforcer.forbid()
    parse(message)
  }

  /**
   * Takes a NMEA string and check whether it's valid, and then calls other methods to parse it.
   */
  private fun parse(nmea: String) {
    // Any malformed sentence is logged at debug level and dropped, so the listener only ever
    // receives fully parsed dates.
    try {
      if (!isValid(nmea)) return

      // Trailing empty fields are removed, so a sentence that ends in empty fields yields a
      // shorter array.
      val nmeaParts = nmea.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

      when (nmeaParts[0]) {
        NMEA_TYPE -> parseGPRMC(nmeaParts)
      }
    } catch (e: Exception) {
      logcat(LogPriority.DEBUG, "NMEAEventListener") {
        "Unable to parse nmea string $nmea\n${Log.getStackTraceString(e)}"
      }
    }
  }

  /**
   * Takes a $GPRMC in its string array form and parses its UTC date and time.
   * $GPRMC - Position data: position, velocity, time
   * Example: $GPRMC,111636.932,A,2447.0949,N,12100.5223,E,000.0,078.4,070112,005.3,W*16
   *
   * 111636.93    Execution UTC time
   * A            Execution status
   * 2447.0949,N  Latitude + N/S indicator
   * 12100.5223,E Longitude + E/W indicator
   * 000.0        Knots
   * 078.4        Execution true course
   * 070112       Execution date
   * 005.3        Magnetic variation
   * W
   * *16          Checksum
   */
  private fun parseGPRMC(nmeaParts: Array<String>) {
    try {
      // Index 9 holds the date, so shorter sentences are ignored without notice.
      if (nmeaParts.size > 9) {
        val timePortion = nmeaParts[1]
        val datePortion = nmeaParts[9]

        if (timePortion.length <= 1 || datePortion.length <= 1) {
          return // not enough time info
        }

        // Time is hhmmss, e.g. "111636.932" gives 11 hours, 16 minutes, 36 seconds.
        val hours = timePortion.substring(0, 2).toInt()
        val minutes = timePortion.substring(2, 4).toInt()
        // Anything after the two seconds digits, such as ".932", is discarded.
        val seconds = if (timePortion.length > 6)
          timePortion.substring(4, 6).toInt()
        else
          timePortion.substring(4).toInt()

        val day = datePortion.substring(0, 2).toInt()
        // Calendar months are zero-based, so "070112" gives day 7, month 0 (January), year 2012.
        val month = (datePortion.substring(2, 4).toInt()
            .let { if (it > 0) it - 1 else it })
        // Two-digit years are read as 20xx.
        val year = datePortion.substring(4).toInt() + 2000

        // A UTC calendar keeps the fields from being shifted by the device's time zone.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.set(year, month, day, hours, minutes, seconds) // they're in UTC
        listener.gotNMEADate(cal)
      }
    } catch (e: Exception) {
      logcat(LogPriority.DEBUG, "NMEAEventListener") {
        "Unable to parse date from nmeaParts ${nmeaParts.contentToString()}\n${Log.getStackTraceString(e)}"
      }
    }
  }

  /**
   * Take a NMEA string returned by the GPS and validate the checksum.
   */
  private fun isValid(strNMEA: String): Boolean {
    var s = strNMEA
    s = s.replace("\r", "") // Strip off carriage returns
    s = s.replace("\n", "") // Strip off line feeds
    s = s.substring(0, s.length)

    // The text after the '*' is compared against the computed hex checksum, ignoring case.
    val receivedChecksum = s.substring(s.indexOf("*") + 1) // Checksum is always after the *
    val computedChecksum = getChecksum(s)

    return receivedChecksum.equals(computedChecksum, ignoreCase = true)
  }

  /**
   * Get the checksum of all characters up to the '*' and returns it as
   * a printable String containing the hexadecimal representation.
   */
  private fun getChecksum(sentence: String): String {
    var checksum = 0

    // XOR of every character up to the first '*'; '$' is skipped wherever it appears.
    for (c in sentence) {
      when (c) {
        '$' -> continue
        '*' -> break
      }
      checksum = if (checksum == 0) c.toInt() else checksum xor c.toInt()
    }
    // Lowercase hex, e.g. 0x16 gives "16"; the caller compares ignoring case.
    return checksum.toString(16).padStart(2, '0')
  }

  interface Listener {
    /**
     * Receives the GPS time and date over NMEA.
     */
    fun gotNMEADate(cal: Calendar)
  }

  companion object {
    /**
     * Only this sentence type is parsed; all others are ignored.
     */
    const val NMEA_TYPE = "\$GPRMC" // NMEA sentence containing time and date
  }
}
