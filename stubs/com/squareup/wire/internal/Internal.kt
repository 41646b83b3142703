// Stand-in for the protobuf runtime's internal helpers that generated messages call.
package com.squareup.wire.internal

import com.squareup.wire.ProtoAdapter
import java.util.Collections

/** The exception for required fields left unset; [args] alternate a value and its name. */
fun missingRequiredFields(vararg args: Any?): IllegalStateException {
  val missing = StringBuilder()
  for (i in args.indices step 2) {
    if (args[i] == null) missing.append("\n  ").append(args[i + 1])
  }
  return IllegalStateException("Required field${if (missing.count { it == '\n' } > 1) "s" else ""} not set:$missing")
}

/** An unmodifiable copy of [list]; a null element is rejected. */
fun <T> immutableCopyOf(name: String, list: List<T>): List<T> {
  if (list.isEmpty()) return emptyList()
  val copy = ArrayList(list)
  require(null !in copy) { "$name.contains(null)" }
  return Collections.unmodifiableList(copy)
}

/** An unmodifiable copy of [map]; a null key or value is rejected. */
fun <K, V> immutableCopyOf(name: String, map: Map<K, V>): Map<K, V> {
  if (map.isEmpty()) return emptyMap()
  val copy = LinkedHashMap(map)
  require(null !in copy.keys) { "$name.containsKey(null)" }
  require(null !in copy.values) { "$name.containsValue(null)" }
  return Collections.unmodifiableMap(copy)
}

/** Throws when [list] holds a null element. */
fun checkElementsNotNull(list: List<*>) {
  for (i in list.indices) {
    if (list[i] == null) throw NullPointerException("Element at index $i is null")
  }
}

/** Each element passed through [adapter]'s redact. */
fun <T> List<T>.redactElements(adapter: ProtoAdapter<T>): List<T> = map(adapter::redact)

/** How many of [values] are set; a oneof allows at most one. */
fun countNonNull(vararg values: Any?): Int = values.count { it != null }

/** [value] for a message's toString, with the characters that delimit fields escaped. */
fun sanitize(value: String): String {
  val result = StringBuilder(value.length)
  for (c in value) {
    if (c in ",[]{}\\") result.append('\\')
    result.append(c)
  }
  return result.toString()
}

fun sanitize(values: List<String>): String = values.joinToString(prefix = "[", postfix = "]") {
  sanitize(it)
}

/** The same helpers for Java callers and for callers that name them through this object. */
object Internal {
  @JvmStatic
  fun missingRequiredFields(vararg args: Any?): IllegalStateException =
    com.squareup.wire.internal.missingRequiredFields(*args)

  @JvmStatic
  fun <T> immutableCopyOf(name: String, list: List<T>): List<T> =
    com.squareup.wire.internal.immutableCopyOf(name, list)

  @JvmStatic
  fun <T> copyOf(list: List<T>): MutableList<T> = ArrayList(list)

  @JvmStatic
  fun <T> newMutableList(): MutableList<T> = ArrayList()

  @JvmStatic
  fun checkElementsNotNull(list: List<*>) = com.squareup.wire.internal.checkElementsNotNull(list)

  /** Replaces each element of [list] with its redacted copy. */
  @JvmStatic
  fun <T> redactElements(list: MutableList<T>, adapter: ProtoAdapter<T>) {
    for (i in list.indices) list[i] = adapter.redact(list[i])
  }

  @JvmStatic
  fun equals(a: Any?, b: Any?): Boolean = a == b

  @JvmStatic
  fun countNonNull(vararg values: Any?): Int = com.squareup.wire.internal.countNonNull(*values)

  @JvmStatic
  fun sanitize(value: String): String = com.squareup.wire.internal.sanitize(value)

  @JvmStatic
  fun sanitize(values: List<String>): String = com.squareup.wire.internal.sanitize(values)
}
