// Stands in for the workflow UI library's Screen, Compatible, Container, Wrapper and EnvironmentScreen.
package com.squareup.workflow1.ui

/** A rendering that can be shown on screen. */
public interface Screen

/** A rendering whose views may be updated only by renderings of the same [compatibilityKey]. */
public interface Compatible {
  public val compatibilityKey: String

  public companion object {
    /** A key made of the class of [value] and [name]. */
    public fun keyFor(value: Any, name: String = ""): String =
      value::class.java.name + if (name.isEmpty()) "" else "-Compatible($name)"
  }
}

/** Whether a view showing [me] may be updated to show [you]: same class and same key. */
public fun compatible(me: Any, you: Any): Boolean = when {
  me::class != you::class -> false
  me !is Compatible -> true
  else -> me.compatibilityKey == (you as Compatible).compatibilityKey
}

/** A rendering that holds other renderings. */
public interface Container<BaseT, C : BaseT> {
  public fun asSequence(): Sequence<C>

  public fun <D : BaseT> map(transform: (C) -> D): Container<BaseT, D>
}

/** A container of exactly one rendering, [content]. */
public interface Wrapper<BaseT : Any, C : BaseT> : Container<BaseT, C>, Compatible {
  public val content: C

  override val compatibilityKey: String get() = Compatible.keyFor(content, this::class.java.name)

  override fun asSequence(): Sequence<C> = sequenceOf(content)

  override fun <D : BaseT> map(transform: (C) -> D): Wrapper<BaseT, D>
}

/** Shows [content] with [environment] laid over the environment it is shown in. */
public class EnvironmentScreen<C : Screen>(
  override val content: C,
  public val environment: ViewEnvironment = ViewEnvironment.EMPTY
) : Wrapper<Screen, C>, Screen {
  override fun <D : Screen> map(transform: (C) -> D): EnvironmentScreen<D> =
    EnvironmentScreen(transform(content), environment)
}

/** This screen shown with [environment]. */
public fun <C : Screen> C.withEnvironment(
  environment: ViewEnvironment = ViewEnvironment.EMPTY
): EnvironmentScreen<C> = when (this) {
  is EnvironmentScreen<*> -> {
    @Suppress("UNCHECKED_CAST")
    val inner = this as EnvironmentScreen<C>
    EnvironmentScreen(inner.content, inner.environment + environment)
  }
  else -> EnvironmentScreen(this, environment)
}
