// Stand-in for the JSON library's JsonAdapter (turns one type into JSON text and back).
package com.squareup.moshi

import java.io.IOException

abstract class JsonAdapter<T> {
  @Throws(IOException::class)
  abstract fun fromJson(string: String): T?

  abstract fun toJson(value: T?): String
}
