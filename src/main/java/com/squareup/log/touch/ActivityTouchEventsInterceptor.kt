package com.squareup.log.touch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.ActivityLifecycleCallbacksAdapter
import java.util.ArrayDeque
import java.util.Deque
import java.util.LinkedHashMap
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/**
 * Intercepts touch events on an activity level and keeps last [MAX_EVENTS_PER_ACTIVITY] per activity
 */
@SingleIn(AppScope::class)
class ActivityTouchEventsInterceptor
/**
 * Lifecycle callbacks are registered only while this is inside a Mortar scope. Activities created
 * outside the scope are never tracked.
 */
@Inject constructor(private val application: Application) : Scoped {

  companion object {
    /**
     * How many events to track per 1 Activity
     */
    private const val MAX_EVENTS_PER_ACTIVITY = 40
  }

  /**
   * All the last motion events encountered during app session.
   * Key - unique name of the activity that the events were tracked for,
   * value - Deque of last composed motion events, bounded by [MAX_EVENTS_PER_ACTIVITY]
   */
  private val lastMotionEvents = LinkedHashMap<String, Deque<MotionEvent>>()

  // Delegation supplies no-op versions of the other callbacks, so only creation and destruction
  // matter here.
  private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks by ActivityLifecycleCallbacksAdapter() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      startTrackingEvents(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
      stopTrackingEvents(activity)
    }
  }

  override fun onEnterScope(scope: MortarScope) {
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  override fun onExitScope() {
    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  /**
   * Builds a text log containing the most recent touch events grouped up per activity.
   */
  fun buildTouchEventLog(): String {
    // LinkedHashMap keeps insertion order, so activities are listed in creation order. Each event
    // is rendered with MotionEvent.toString().
    return lastMotionEvents.map { (activityName, touchEvents) ->
      "$activityName\n".plus(touchEvents.joinToString("\n"))
    }.joinToString("\n")
  }

  // The handler captures this deque directly. It does not look the deque up in the map on each
  // event.
  private fun startTrackingEvents(activity: Activity) {
    val eventDeque = ArrayDeque<MotionEvent>()
    // the key is built from the class name and the identity hashcode of the activity instance
    lastMotionEvents[activity.uniqueName] = eventDeque

    activity.handleTouchEvent { event -> handleTouchEvent(event, eventDeque) }
  }

  /**
   * Handles previous motion event state, makes a copy of the current event and stores it for later log repro.
   */
  private fun handleTouchEvent(event: MotionEvent, eventDeque: ArrayDeque<MotionEvent>): Boolean {
    // Only a DOWN that arrives after earlier history is checked. All other events are never
    // consumed.
    val consumeEvent = if (event.action == MotionEvent.ACTION_DOWN && eventDeque.isNotEmpty()) {
      val lastEvent = eventDeque.last
      val lastEventIsNotActionUp = lastEvent.actionMasked == MotionEvent.ACTION_MOVE
          || lastEvent.actionMasked == MotionEvent.ACTION_POINTER_DOWN
          || lastEvent.actionMasked == MotionEvent.ACTION_POINTER_UP
      // Consume a DOWN event that is older than an unfinished previous gesture.
      lastEventIsNotActionUp && lastEvent.eventTime > event.eventTime
    } else false
    // Creates a copy for deferred processing.
    val motionEventCopy = MotionEvent.obtain(event)
    // The event is recorded whether or not it is consumed.
    eventDeque.addLast(motionEventCopy)
    // Caps the deque at 40 entries. Adding the 41st drops the oldest.
    if (eventDeque.size > MAX_EVENTS_PER_ACTIVITY) eventDeque.removeFirst()

    return consumeEvent
  }

  private fun stopTrackingEvents(activity: Activity) {
    lastMotionEvents.remove(activity.uniqueName)
  }

  // For example, "com.example.MainActivity-1234567". Two live instances of the same class get
  // different keys.
  private val Activity.uniqueName: String
    get() = "${javaClass.name}-${System.identityHashCode(this)}"
}
