// Stands in for androidx.activity's ComponentDialog.
package androidx.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A [Dialog] that is a [LifecycleOwner]: created when created, resumed while shown, destroyed
 * when stopped; showing it again starts a new lifecycle.
 */
open class ComponentDialog(context: Context, themeResId: Int = 0) :
  Dialog(context, themeResId), LifecycleOwner {
  private var registry: LifecycleRegistry? = null
  private val lifecycleRegistry: LifecycleRegistry
    get() = registry ?: LifecycleRegistry.createUnsafe(this).also { registry = it }

  override val lifecycle: Lifecycle get() = lifecycleRegistry

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
  }

  override fun onStart() {
    super.onStart()
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
  }

  override fun onStop() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    registry = null
    super.onStop()
  }
}
