// Stand-in for the mortar library's MortarScopeDevHelper (prints a scope tree for debugging).
package mortar

object MortarScopeDevHelper {
  /** The tree of scopes from the root of [scope], one indented line per scope. */
  @JvmStatic
  fun scopeHierarchyToString(scope: MortarScope): String {
    var root = scope
    while (root.parent != null) root = root.parent!!
    return buildString {
      append("Mortar Hierarchy:\n")
      appendScope(root, 0)
    }
  }

  private fun StringBuilder.appendScope(scope: MortarScope, depth: Int) {
    repeat(depth) { append("  ") }
    append("SCOPE ").append(scope.name).append('\n')
    scope.childScopes.sortedBy { it.name }.forEach { appendScope(it, depth + 1) }
  }
}
