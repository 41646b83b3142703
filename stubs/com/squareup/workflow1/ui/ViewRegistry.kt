// Stands in for the workflow UI library's ViewRegistry: factories of views and composables by rendering type.
package com.squareup.workflow1.ui

import kotlin.reflect.KClass

/** The factories that show renderings, found by rendering type and factory kind. */
public interface ViewRegistry {

  /** A factory for renderings of [type]. */
  public interface Entry<in RenderingT : Any> {
    public val type: KClass<in RenderingT>
  }

  public val entries: List<Entry<*>>

  public companion object : ViewEnvironmentKey<ViewRegistry>() {
    override val default: ViewRegistry get() = ViewRegistry()
  }
}

/** A registry of [entries]; a later entry of the same type and kind wins. */
public fun ViewRegistry(vararg entries: ViewRegistry.Entry<*>): ViewRegistry =
  RealViewRegistry(entries.toList())

private class RealViewRegistry(override val entries: List<ViewRegistry.Entry<*>>) : ViewRegistry {
  override fun toString(): String = "ViewRegistry(${entries.map { it.type.simpleName }})"
}

/** The entry of [kind] (for example a view factory) registered for [renderingType], if any. */
@Suppress("UNCHECKED_CAST")
public fun <EntryT : ViewRegistry.Entry<*>> ViewRegistry.getEntryFor(
  renderingType: KClass<*>,
  kind: KClass<EntryT>
): EntryT? = entries.lastOrNull { it.type == renderingType && kind.isInstance(it) } as EntryT?

/** This environment with [registry]'s entries added to the registry it holds. */
public operator fun ViewEnvironment.plus(registry: ViewRegistry): ViewEnvironment {
  val existing = this[ViewRegistry]
  return this + (ViewRegistry to RealViewRegistry(existing.entries + registry.entries))
}
