package com.squareup.container

/** A value that says how it is written in logs, e.g. without its private data. */
interface Loggable {
  fun toLogString(): String
}

/** How this value is written in logs: [Loggable.toLogString], else its toString. */
fun Any?.getLogString(): String = when (this) {
  null -> "null"
  is Loggable -> toLogString()
  else -> toString()
}

/** This value as attributes of a logged event: its class and its log string. */
fun Any?.getLogAttributes(): Map<String, Any?> = mapOf(
  "class" to this?.javaClass?.name,
  "value" to getLogString()
)
