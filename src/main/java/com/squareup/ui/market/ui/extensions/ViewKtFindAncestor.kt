package com.squareup.ui.market.ui.extensions

import android.view.View
import android.view.ViewParent

/**
 * Finds an ancestor of type [T].
 * An ancestor will be returned only if it is not null and satisfies the received [predicate].
 *
 * ```
 * // Starts with the parent of `this` view. If the parent is null or does not validate the predicate,
 * // the function navigates up the hierarchy until a valid ancestor is found.
 * // Returns the first ancestor that validates the predicate, or null if no such ancestor exists.
 * this.findAncestor { ... } // Finds the nearest ancestor satisfying the condition, or null
 * ```
 *
 */
internal inline fun <reified T : Any> View.findAncestor(crossinline predicate: (T?) -> Boolean = { true }): T? {
  // The search starts at the parent, so this view itself is never returned.
  var node: ViewParent? = parent
  while (node != null) {
    // Nodes of another type are skipped without calling the predicate. The loop stops at null, so
    // the predicate never receives null.
    if (node is T && predicate(node)) return node
    node = node.parent
  }
  // Reached when no ancestor matches, including when the view has no parent.
  return null
}
