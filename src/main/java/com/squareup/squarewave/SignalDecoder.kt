package com.squareup.squarewave

import javax.inject.Inject
import kotlin.math.abs

/**
 * Decodes the signal a magnetic stripe gives as it passes the reader's head. Each flux reversal
 * on the stripe is a peak, of alternating sign, in the recorded signal. The stripe is written in
 * two-frequency coding: a 0 bit is one full clock period between peaks, a 1 bit is two half
 * periods. The bits make the characters of track 1 (7 bits each) or track 2 (5 bits each), the
 * least significant bit first and odd parity last, from the start sentinel to the end sentinel,
 * followed by the longitudinal redundancy check. The card may be swiped either way, so the bits
 * are also read backwards.
 */
class SignalDecoder @Inject constructor() {
  /** The card data read from one swipe. */
  class SwipeData(
    /** The whole track as read, sentinels included. */
    val track: String,
    val pan: String,
    val name: String?,
    val expirationYear: String,
    val expirationMonth: String
  ) {
    override fun toString(): String = "SwipeData(track length=${track.length})"
  }

  sealed class Result {
    data class Success(val swipeData: SwipeData) : Result()

    data class Failure(val reason: String) : Result()
  }

  fun decode(samples: ShortArray): Result {
    val peaks = findPeaks(samples)
    if (peaks.size < MIN_PEAKS) return Result.Failure("only ${peaks.size} peaks")
    val bits = toBits(peaks)
    val reversed = bits.reversedArray()
    val track = readTrack(bits, TRACK_1) ?: readTrack(reversed, TRACK_1)
        ?: readTrack(bits, TRACK_2) ?: readTrack(reversed, TRACK_2)
        ?: return Result.Failure("no track in ${bits.size} bits")
    val swipeData = parseTrack(track) ?: return Result.Failure("track holds no card number")
    return Result.Success(swipeData)
  }

  /** The positions of the peaks: the highest point of each excursion past the threshold. */
  private fun findPeaks(samples: ShortArray): IntArray {
    val max = samples.maxOfOrNull { abs(it.toInt()) } ?: 0
    if (max == 0) return IntArray(0)
    val threshold = (max * PEAK_FRACTION).toInt().coerceAtLeast(1)
    val peaks = ArrayList<Int>()
    var polarity = 0
    var peakPosition = -1
    var peakLevel = 0
    for (i in samples.indices) {
      val value = samples[i].toInt()
      val sign = when {
        value >= threshold -> 1
        value <= -threshold -> -1
        else -> 0
      }
      if (sign == 0) continue
      if (sign != polarity) {
        if (peakPosition >= 0) peaks.add(peakPosition)
        polarity = sign
        peakPosition = i
        peakLevel = abs(value)
      } else if (abs(value) > peakLevel) {
        peakPosition = i
        peakLevel = abs(value)
      }
    }
    if (peakPosition >= 0) peaks.add(peakPosition)
    return peaks.toIntArray()
  }

  /**
   * The bits between the peaks. The clock period starts as the average of the first intervals,
   * which are the stripe's leading zeros, and follows the swipe's speed from there.
   */
  private fun toBits(peaks: IntArray): IntArray {
    val intervals = IntArray(peaks.size - 1) { peaks[it + 1] - peaks[it] }
    var period = intervals.take(LEADING_INTERVALS).average()
    val bits = ArrayList<Int>()
    var i = 0
    while (i < intervals.size) {
      val interval = intervals[i]
      if (interval < period * HALF_PERIOD_LIMIT && i + 1 < intervals.size) {
        val whole = interval + intervals[i + 1]
        bits.add(1)
        period = (period + whole) / 2
        i += 2
      } else {
        bits.add(0)
        period = (period + interval) / 2
        i += 1
      }
    }
    return bits.toIntArray()
  }

  private class TrackFormat(
    val bitsPerChar: Int,
    val startSentinel: Int,
    val endSentinel: Int,
    val firstChar: Char
  )

  /** The track's text, from start to end sentinel, when its parity and check character hold. */
  private fun readTrack(
    bits: IntArray,
    format: TrackFormat
  ): String? {
    val width = format.bitsPerChar
    val dataMask = (1 shl (width - 1)) - 1
    for (start in 0..bits.size - width) {
      if (charAt(bits, start, width) != format.startSentinel) continue
      val text = StringBuilder()
      var lrc = 0
      var position = start
      while (position + width <= bits.size) {
        val char = charAt(bits, position, width) ?: break
        text.append(format.firstChar + (char and dataMask))
        lrc = lrc xor (char and dataMask)
        position += width
        if (char == format.endSentinel) {
          val check = charAt(bits, position, width) ?: break
          if ((check and dataMask) == lrc) return text.toString()
          break
        }
        if (text.length > MAX_TRACK_LENGTH) break
      }
    }
    return null
  }

  /** The character of [width] bits at [position] with its parity bit, or null on a parity error. */
  private fun charAt(
    bits: IntArray,
    position: Int,
    width: Int
  ): Int? {
    if (position + width > bits.size) return null
    var value = 0
    var ones = 0
    for (bit in 0 until width) {
      if (bits[position + bit] == 1) {
        value = value or (1 shl bit)
        ones++
      }
    }
    return if (ones % 2 == 1) value else null
  }

  /**
   * Reads the card number, name and expiry from a track: track 1 is
   * `%B<number>^<name>^<YYMM>...?`, track 2 is `;<number>=<YYMM>...?`.
   */
  private fun parseTrack(track: String): SwipeData? {
    val pan: String
    val name: String?
    val rest: String
    if (track.startsWith("%B")) {
      val fields = track.removePrefix("%B").split('^')
      if (fields.size < 3) return null
      pan = fields[0]
      name = fields[1].trim().ifEmpty { null }
      rest = fields[2]
    } else if (track.startsWith(";")) {
      val fields = track.removePrefix(";").split('=')
      if (fields.size < 2) return null
      pan = fields[0]
      name = null
      rest = fields[1]
    } else {
      return null
    }
    if (pan.length !in 12..19 || !pan.all { it.isDigit() } || !luhnValid(pan)) return null
    if (rest.length < 4 || !rest.substring(0, 4).all { it.isDigit() }) return null
    return SwipeData(
        track = track,
        pan = pan,
        name = name,
        expirationYear = rest.substring(0, 2),
        expirationMonth = rest.substring(2, 4)
    )
  }

  private fun luhnValid(number: String): Boolean {
    var sum = 0
    number.reversed().forEachIndexed { index, c ->
      var digit = c - '0'
      if (index % 2 == 1) {
        digit *= 2
        if (digit > 9) digit -= 9
      }
      sum += digit
    }
    return sum % 10 == 0
  }

  private companion object {
    /** Peaks must reach this share of the loudest sample. */
    const val PEAK_FRACTION = 0.3

    /** Fewer peaks than this can't hold a track. */
    const val MIN_PEAKS = 40

    /** How many leading intervals set the first clock period. */
    const val LEADING_INTERVALS = 4

    /** An interval shorter than this share of the period is half a 1 bit. */
    const val HALF_PERIOD_LIMIT = 0.75

    const val MAX_TRACK_LENGTH = 79

    /** Track 1: 6 data bits and parity; '%' starts it, '?' ends it; characters from ' '. */
    val TRACK_1 = TrackFormat(7, 0x45, 0x1F, ' ')

    /** Track 2: 4 data bits and parity; ';' starts it, '?' ends it; characters from '0'. */
    val TRACK_2 = TrackFormat(5, 0x0B, 0x1F, '0')
  }
}
