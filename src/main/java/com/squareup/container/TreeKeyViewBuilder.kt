package com.squareup.container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable

/** Builds the view of a [ContainerTreeKey] in the context of the key's Mortar scope. */
interface TreeKeyViewBuilder {
  /** The view of [key], or null when this builder does not know the key. */
  fun viewForKeyOrNull(
    key: ContainerTreeKey,
    context: Context,
    container: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View?

  /** The view of [key]; fails when this builder does not know the key. */
  fun viewForKey(
    key: ContainerTreeKey,
    context: Context,
    container: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View = checkNotNull(
      viewForKeyOrNull(key, context, container, firstEnvironment, updatedEnvironments)
  ) { "No view builder for $key" }

  /** The last resort: knows no key. */
  companion object : TreeKeyViewBuilder {
    override fun viewForKeyOrNull(
      key: ContainerTreeKey,
      context: Context,
      container: ViewGroup?,
      firstEnvironment: ViewEnvironment,
      updatedEnvironments: Observable<ViewEnvironment>
    ): View? = null
  }
}

/** Asks each of [builders] in turn; the first view built wins. */
class CompoundTreeKeyViewBuilder(
  private val builders: List<TreeKeyViewBuilder>
) : TreeKeyViewBuilder {
  override fun viewForKeyOrNull(
    key: ContainerTreeKey,
    context: Context,
    container: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View? = builders.firstNotNullOfOrNull {
    it.viewForKeyOrNull(key, context, container, firstEnvironment, updatedEnvironments)
  }
}

/** Builds the views of [WorkflowLayoutKey]s through the runner that made them. */
class WorkflowRunnerTreeKeyViewBuilder : TreeKeyViewBuilder {
  override fun viewForKeyOrNull(
    key: ContainerTreeKey,
    context: Context,
    container: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View? = (key as? WorkflowLayoutKey)
      ?.getRunner(context)
      ?.buildTreeKeyView(key, context, container, firstEnvironment, updatedEnvironments)
}
