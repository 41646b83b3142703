package com.squareup.container

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.squareup.mortar.android.MortarScopeExt
import mortar.MortarScope

/**
 * Keeps one Mortar scope for each [ContainerTreeKey] shown, a child of the workflow scope named
 * after the key, and gives the views of the key a context that carries that scope.
 */
object MortarScopeContainer {
  /** Service under which a screen scope holds whether its screen is visible. */
  private const val VISIBILITY_SERVICE = "com.squareup.container.MortarScopeContainer.Visibility"

  /** The scope of [key] under [workflowScope], or null when there is none yet. */
  fun findScope(workflowScope: MortarScope, key: ContainerTreeKey): MortarScope? =
    workflowScope.findChild(key.name)

  /**
   * A context for the views of [key] under [parent]. The scope of [key] is made on first use; null
   * when [workflowScope] has ended.
   */
  fun createContextOrNull(
    key: ContainerTreeKey,
    parent: Context,
    workflowScope: MortarScope
  ): Context? {
    if (workflowScope.isDestroyed) return null
    val scope = findScope(workflowScope, key) ?: workflowScope.buildChild()
        .withService(ContainerTreeKey.SERVICE_NAME, key)
        .withService(VISIBILITY_SERVICE, Visibility())
        .build(key.name)
        .also { key.register(it) }
    return ScopedContext(parent, scope)
  }

  /** Marks the screen of [scope] visible or not. */
  fun setVisibleScreen(scope: MortarScope, visible: Boolean) {
    if (!scope.isDestroyed && scope.hasService(VISIBILITY_SERVICE)) {
      scope.getService<Visibility>(VISIBILITY_SERVICE).visible = visible
    }
  }

  /** Whether the screen of [scope] was last reported visible. */
  fun isVisibleScreen(scope: MortarScope): Boolean =
    !scope.isDestroyed && scope.hasService(VISIBILITY_SERVICE) &&
        scope.getService<Visibility>(VISIBILITY_SERVICE).visible

  /** Reports the scope of [view]'s context visible while the view is attached to a window. */
  fun reportVisibilityToMortar(view: View) {
    val scope = view.context.getSystemService(MortarScopeExt.SERVICE_NAME) as? MortarScope ?: return
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) = setVisibleScreen(scope, true)
      override fun onViewDetachedFromWindow(v: View) = setVisibleScreen(scope, false)
    })
    if (view.isAttachedToWindow) setVisibleScreen(scope, true)
  }

  private class Visibility {
    var visible: Boolean = false
  }

  private class ScopedContext(base: Context, private val scope: MortarScope) : ContextWrapper(base) {
    override fun getSystemService(name: String): Any? =
      if (name == MortarScopeExt.SERVICE_NAME) scope else super.getSystemService(name)
  }
}
