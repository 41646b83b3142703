// Stands in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process).
package androidx.lifecycle

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.os.Bundle

/**
 * The lifecycle of the whole app: created once, started while any activity is started, resumed
 * while any activity is resumed. It follows the activities of the running [Application].
 */
class ProcessLifecycleOwner private constructor() : LifecycleOwner {
  private val registry = LifecycleRegistry.createUnsafe(this)
  private var started = 0
  private var resumed = 0

  override val lifecycle: Lifecycle get() = registry

  private fun attach(application: Application) {
    registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityStarted(activity: Activity) {
        if (++started == 1) registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
      }

      override fun onActivityResumed(activity: Activity) {
        if (++resumed == 1) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
      }

      override fun onActivityPaused(activity: Activity) {
        // Pause and stop are sent at once here. androidx delays them 700 ms after the last
        // activity pauses, so a configuration change does not pause and stop the app.
        if (--resumed == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
      }

      override fun onActivityStopped(activity: Activity) {
        if (--started == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
      }

      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

      override fun onActivityDestroyed(activity: Activity) = Unit
    })
  }

  companion object {
    private val instance: ProcessLifecycleOwner by lazy {
      ProcessLifecycleOwner().apply { ActivityThread.currentApplication()?.let(::attach) }
    }

    @JvmStatic fun get(): LifecycleOwner = instance
  }
}
