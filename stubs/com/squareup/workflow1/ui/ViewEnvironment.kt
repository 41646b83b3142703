// Stands in for the workflow UI library's ViewEnvironment and ViewEnvironmentKey.
package com.squareup.workflow1.ui

/** Values handed down the tree of views alongside renderings, read by key. */
public class ViewEnvironment private constructor(
  public val map: Map<ViewEnvironmentKey<*>, Any>
) {
  /** The value for [key], or its default when none was set. */
  @Suppress("UNCHECKED_CAST")
  public operator fun <T : Any> get(key: ViewEnvironmentKey<T>): T = map[key] as? T ?: key.default

  public operator fun <T : Any> plus(pair: Pair<ViewEnvironmentKey<T>, T>): ViewEnvironment =
    ViewEnvironment(map + pair)

  /** This environment with the values of [other] laid over it. */
  public operator fun plus(other: ViewEnvironment): ViewEnvironment = when {
    other.map.isEmpty() -> this
    map.isEmpty() -> other
    else -> ViewEnvironment(map + other.map)
  }

  override fun equals(other: Any?): Boolean = other is ViewEnvironment && other.map == map

  override fun hashCode(): Int = map.hashCode()

  override fun toString(): String = "ViewEnvironment($map)"

  public companion object {
    public val EMPTY: ViewEnvironment = ViewEnvironment(emptyMap())
  }
}

/** The key of a [ViewEnvironment] value; [default] is read when no value was set. */
public abstract class ViewEnvironmentKey<T : Any> {
  public abstract val default: T

  final override fun equals(other: Any?): Boolean = this === other

  final override fun hashCode(): Int = System.identityHashCode(this)

  override fun toString(): String = "${this::class.simpleName ?: "ViewEnvironmentKey"}"
}
