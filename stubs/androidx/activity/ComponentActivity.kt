// Stands in for androidx.activity's ComponentActivity, OnBackPressedDispatcher and viewModels().
package androidx.activity

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * An [Activity] that is a [LifecycleOwner] and a [ViewModelStoreOwner]; its view models survive
 * configuration changes, and back presses go through [onBackPressedDispatcher].
 */
open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner {
  private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
  private var store: ViewModelStore? = null

  override val lifecycle: Lifecycle get() = lifecycleRegistry

  // Taken in onCreate: the store retained over a configuration change can only be read until
  // the activity resumes.
  override val viewModelStore: ViewModelStore
    get() = store
      ?: ((lastNonConfigurationInstance as? ViewModelStore) ?: ViewModelStore()).also { store = it }

  val onBackPressedDispatcher: OnBackPressedDispatcher =
    OnBackPressedDispatcher { super.onBackPressed() }

  override fun onCreate(savedInstanceState: Bundle?) {
    viewModelStore
    super.onCreate(savedInstanceState)
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
  }

  override fun onStart() {
    super.onStart()
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
  }

  override fun onResume() {
    super.onResume()
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
  }

  override fun onPause() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    super.onPause()
  }

  override fun onStop() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    super.onStop()
  }

  override fun onDestroy() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    if (!isChangingConfigurations) store?.clear()
    super.onDestroy()
  }

  override fun onRetainNonConfigurationInstance(): Any? = store

  @Deprecated("Use onBackPressedDispatcher")
  override fun onBackPressed() {
    onBackPressedDispatcher.onBackPressed()
  }
}

/**
 * Makes view models whose constructor takes nothing or a [SavedStateHandle].
 */
internal object SavedStateHandleViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
    val type = modelClass.java
    type.constructors.firstOrNull {
      it.parameterTypes.contentEquals(arrayOf(SavedStateHandle::class.java))
    }?.let { return type.cast(it.newInstance(SavedStateHandle())) }
    return type.getDeclaredConstructor().newInstance()
  }
}

/** The [VM] held in this activity's [ViewModelStore], made on first use. */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
  ViewModelLazy(VM::class, { viewModelStore }, { viewModelFactory() })

@PublishedApi internal fun viewModelFactory(): ViewModelProvider.Factory =
  SavedStateHandleViewModelFactory

/** Hands back presses to the most recently added enabled [OnBackPressedCallback]. */
class OnBackPressedDispatcher(private val fallback: () -> Unit) {
  private val callbacks = ArrayDeque<OnBackPressedCallback>()

  fun addCallback(callback: OnBackPressedCallback) {
    callbacks.addLast(callback)
    callback.removeFrom = { callbacks.remove(callback) }
  }

  fun onBackPressed() {
    callbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed() ?: fallback()
  }
}

/** A back press handler, added to an [OnBackPressedDispatcher]. */
abstract class OnBackPressedCallback(enabled: Boolean) {
  var isEnabled: Boolean = enabled
  internal var removeFrom: (() -> Unit)? = null

  abstract fun handleOnBackPressed()

  fun remove() {
    removeFrom?.invoke()
    removeFrom = null
  }
}
