/*
 * Wraps a container tree key and the workflow Mortar scope into a rendering whose identity is a
 * string built from the tree key. Equality and hashing both use that string, so two renderings of
 * the same subclass with matching keys count as equal. Construction fails unless the key passes
 * the parcel check and the scope has the expected name.
 */
package com.squareup.container.inversion

import android.content.Context
import com.squareup.container.CompoundTreeKeyViewBuilder
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Loggable
import com.squareup.container.MortarScopeContainer
import com.squareup.container.ParcelableTester
import com.squareup.container.TreeKeyViewBuilder
import com.squareup.container.WorkflowRunnerTreeKeyViewBuilder
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.getLogString
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.compatible
import mortar.MortarScope

/**
 * Rendering that wraps a [ContainerTreeKey].
 *
 * The [workflowScope] must be the scope named `com.squareup.container.WorkflowScope`.
 */
abstract class MortarRendering(
  val key: ContainerTreeKey,
  val workflowScope: MortarScope
) : Compatible, Loggable, ScreenLogDetails.Container {
  init {
    ParcelableTester.assertScreenCanBeParceled(key)
    check(workflowScope.name == "com.squareup.container.WorkflowScope") {
      "workflowScope must be a reference to WorkflowScope!" +
          " Expected name: com.squareup.container.WorkflowScope." +
          " Actual name: ${workflowScope.name}."
    }
  }

  /**
   * For a WorkflowTreeKey in subclass Foo with name "A", runner service "S" and runner id 3, this
   * is "Foo(A-S-3)", so same-named keys with different runners stay distinct.
   */
  override val compatibilityKey: String = if (key is WorkflowTreeKey) {
    "${javaClass.simpleName}(${key.name}-${key.runnerServiceName}-${key.runnerId})"
  } else {
    "${javaClass.simpleName}(${key.name})"
  }

  override val unwrappedScreen: Any = key

  /**
   * Returns null without calling MortarScopeContainer once the scope is destroyed.
   */
  internal fun createContextOrNull(parent: Context): Context? =
    workflowScope
        .takeUnless { it.isDestroyed }
        ?.let { MortarScopeContainer.createContextOrNull(key, parent, it) }

  override fun equals(other: Any?): Boolean = if (this === other) true
  else if (javaClass != other?.javaClass) false
  else compatible(this, other)

  /**
   * Hashes the same string that compatible compares, so hashCode stays consistent with equals.
   */
  override fun hashCode(): Int = compatibilityKey.hashCode()

  final override fun toString() = "${javaClass.simpleName}($key)"

  final override fun toLogString(): String {
    return "${this::class.simpleName}(${key.getLogString()})"
  }

  companion object {
    val treeKeyViewBuilder: TreeKeyViewBuilder = CompoundTreeKeyViewBuilder(
        listOf(WorkflowRunnerTreeKeyViewBuilder(), TreeKeyViewBuilder)
    )
  }
}
