// Stand-in for the Phrase library: puts values into the {key} slots of a pattern.
package com.squareup.phrase

import android.content.Context
import android.text.SpannableStringBuilder

/**
 * A pattern such as "Hi {name}!" with slots named by lower case letters and underscores; "{{"
 * stands for a literal "{". Every slot needs a value by [format]; [put] rejects a key the pattern
 * lacks, [putOptional] ignores it. Spans of the pattern and of the values are kept.
 */
class Phrase private constructor(private val pattern: CharSequence) {
  private val keys: Set<String>
  private val values = HashMap<String, CharSequence>()

  init {
    val found = LinkedHashSet<String>()
    var i = 0
    while (i < pattern.length) {
      if (pattern[i] == '{') {
        if (i + 1 < pattern.length && pattern[i + 1] == '{') {
          i += 2
          continue
        }
        val end = keyEnd(i)
        found.add(pattern.substring(i + 1, end))
        i = end + 1
      } else {
        i++
      }
    }
    keys = found
  }

  fun put(key: String, value: CharSequence): Phrase {
    require(key in keys) { "Invalid key: $key" }
    values[key] = value
    return this
  }

  fun put(key: String, value: Int): Phrase = put(key, value.toString())

  fun putOptional(key: String, value: CharSequence): Phrase {
    if (key in keys) values[key] = value
    return this
  }

  fun putOptional(key: String, value: Int): Phrase = putOptional(key, value.toString())

  fun format(): CharSequence {
    val missing = keys - values.keys
    require(missing.isEmpty()) { "Missing keys: $missing" }
    val out = SpannableStringBuilder(pattern)
    var i = 0
    while (i < out.length) {
      if (out[i] == '{') {
        if (i + 1 < out.length && out[i + 1] == '{') {
          out.delete(i, i + 1)
          i++
          continue
        }
        val end = out.indexOf('}', i)
        val value = values.getValue(out.substring(i + 1, end))
        out.replace(i, end + 1, value)
        i += value.length
      } else {
        i++
      }
    }
    return out
  }

  override fun toString(): String = pattern.toString()

  private fun keyEnd(start: Int): Int {
    var j = start + 1
    while (j < pattern.length && (pattern[j] in 'a'..'z' || pattern[j] == '_')) j++
    require(j < pattern.length && pattern[j] == '}' && j > start + 1) {
      "Bad key at $start in \"$pattern\""
    }
    return j
  }

  companion object {
    @JvmStatic
    fun from(pattern: CharSequence): Phrase = Phrase(pattern)

    @JvmStatic
    fun from(context: Context, patternResourceId: Int): Phrase =
      Phrase(context.resources.getText(patternResourceId))
  }
}
