package com.squareup.ui.market.core.theme

/**
 * A map whose value for a key is made by [factory] on first access and kept for later ones.
 */
class LazyMap<K, out V>(private val factory: (K) -> V) {
  private val values = HashMap<K, Any?>()

  @Suppress("UNCHECKED_CAST")
  operator fun get(key: K): V = synchronized(values) {
    if (key in values) values[key] as V else factory(key).also { values[key] = it }
  }
}
