// Stand-in for the HTTP client library's Headers (an ordered list of header names and values).
package okhttp3

/** Header lines in order; names compare without case. */
class Headers private constructor(private val namesAndValues: List<Pair<String, String>>) :
  Iterable<Pair<String, String>> {
  @get:JvmName("size") val size: Int get() = namesAndValues.size

  /** The last value for [name], or null. */
  operator fun get(name: String): String? =
    namesAndValues.lastOrNull { it.first.equals(name, ignoreCase = true) }?.second

  fun name(index: Int): String = namesAndValues[index].first

  fun value(index: Int): String = namesAndValues[index].second

  /**
   * Names keep their case and order, so "Accept" and "accept" both appear; OkHttp gives a
   * case-insensitive sorted set.
   */
  fun names(): Set<String> = namesAndValues.mapTo(LinkedHashSet()) { it.first }

  fun values(name: String): List<String> =
    namesAndValues.filter { it.first.equals(name, ignoreCase = true) }.map { it.second }

  override fun iterator(): Iterator<Pair<String, String>> = namesAndValues.iterator()

  fun newBuilder(): Builder = Builder().also { it.lines.addAll(namesAndValues) }

  override fun equals(other: Any?): Boolean =
    other is Headers && other.namesAndValues == namesAndValues

  override fun hashCode(): Int = namesAndValues.hashCode()

  override fun toString(): String = namesAndValues.joinToString("\n") { "${it.first}: ${it.second}" }

  class Builder {
    internal val lines = ArrayList<Pair<String, String>>()

    fun add(name: String, value: String): Builder = apply {
      // Only an empty name is refused; OkHttp also rejects control and non-ASCII characters in
      // names and values.
      require(name.isNotEmpty()) { "name is empty" }
      lines.add(name to value)
    }

    /** A "Name: value" line. */
    fun add(line: String): Builder = apply {
      val index = line.indexOf(':')
      require(index > 0) { "Unexpected header: $line" }
      add(line.substring(0, index).trim(), line.substring(index + 1).trim())
    }

    fun set(name: String, value: String): Builder = apply {
      removeAll(name)
      add(name, value)
    }

    fun removeAll(name: String): Builder = apply {
      lines.removeAll { it.first.equals(name, ignoreCase = true) }
    }

    operator fun get(name: String): String? =
      lines.lastOrNull { it.first.equals(name, ignoreCase = true) }?.second

    fun build(): Headers = Headers(lines.toList())
  }

  companion object {
    @JvmStatic
    @JvmName("of")
    fun headersOf(vararg namesAndValues: String): Headers {
      require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
      val builder = Builder()
      for (i in namesAndValues.indices step 2) builder.add(namesAndValues[i], namesAndValues[i + 1])
      return builder.build()
    }
  }
}
