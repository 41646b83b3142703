package com.squareup.ui.mosaic.core

/** Values that models hand down to the models inside them (a theme, ...), by key. */
class Locals internal constructor(private val values: Map<Any, Any?>) {
  /** The value of [key], or null. */
  operator fun get(key: Any): Any? = values[key]

  companion object {
    val EMPTY: Locals = Locals(emptyMap())
  }
}

/**
 * A model of a view, laid out in its parent with [params]; it carries the [locals] of the models
 * around it.
 */
abstract class UiModel<P>(val params: P) {
  var locals: Locals = Locals.EMPTY

  /** Checks that the model has been given all it needs, once it is built. */
  open fun checkInitialized() {}
}

/** Where the models of a block go: each one [add]ed is a child, laid out with [createParams]. */
interface UiModelContext<P> {
  /** The locals that the models of this context get. */
  val locals: Locals

  /** The layout params of a new child. */
  fun createParams(): P

  fun add(model: UiModel<P>)
}

/** This model, given [locals]. */
fun <M : UiModel<*>> M.locals(locals: Locals): M = apply { this.locals = locals }

/** [model], given [locals]. */
@JvmName("withLocals")
fun <M : UiModel<*>> locals(model: M, locals: Locals): M = model.locals(locals)

/**
 * A model that holds the models added to it, laid out with its own [params] (a group that adds
 * nothing to the layout, such as a theme).
 */
abstract class GroupUiModel<P>(params: P) : UiModel<P>(params), UiModelContext<P> {
  private val models = mutableListOf<UiModel<P>>()

  /** The models added, in order. */
  val children: List<UiModel<P>> get() = models

  override fun createParams(): P = params

  override fun add(model: UiModel<P>) {
    models += model.locals(locals)
  }
}
