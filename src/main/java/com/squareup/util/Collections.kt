package com.squareup.util

/** A map of the [pairs] whose value is not null, in their order. */
fun <K, V : Any> mapOfNotNullValues(vararg pairs: Pair<K, V?>): Map<K, V> {
  val map = LinkedHashMap<K, V>()
  for ((key, value) in pairs) {
    if (value != null) map[key] = value
  }
  return map
}

/** This collection, or null when it is empty. */
fun <C : Collection<*>> C.nullIfEmpty(): C? = ifEmpty { null }

/** Puts into [target] each entry of [source] whose value is not null. */
fun <K, V : Any> putAllNotNull(
  target: MutableMap<K, in V>,
  source: Map<out K, V?>
) {
  for ((key, value) in source) {
    if (value != null) target[key] = value
  }
}

/** The next element, or null when there is none. */
fun <T> Iterator<T>.nextOrNull(): T? = if (hasNext()) next() else null
