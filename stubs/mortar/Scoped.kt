// Stand-in for the mortar library's Scoped (told when the scope it is registered in starts and ends).
package mortar

interface Scoped {
  fun onEnterScope(scope: MortarScope)

  fun onExitScope()
}
