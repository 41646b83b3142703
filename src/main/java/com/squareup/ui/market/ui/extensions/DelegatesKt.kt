package com.squareup.ui.market.ui.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that allows to handle updates of properties that should not be null
 *
 * @param onChanged - logic for processing logic of "new" value change
 */
internal fun <T : Any, V> Delegates.notNull(
  onChanged: (old: V?, new: V) -> Unit
): CustomNotNullDelegate<T, V> = CustomNotNullDelegate(onChanged)

/**
 * Delegate for views that we want to keep as children
 * It makes sure that views are added and removed from hierarchy accordingly
 *
 * @param id view id that specific [V] element should have
 */
internal fun <T : ViewGroup, V : View> T.keepAsChildren(
  @IdRes id: Int
): ReadWriteProperty<T, V> {
  // The old view is removed before the new one is added, so the group holds one view for this
  // property. The id is set before addView, so the view is attached already carrying it.
  return Delegates.notNull<T, V> { old, new ->
    removeView(old)
    new.id = id
    addView(new)
  }
}

/**
 * Delegate for views that we want to keep as children - possibly optional
 * It makes sure that views are added and removed from hierarchy accordingly
 *
 * @param id view id that specific [V] element should have
 */
internal fun <T : ViewGroup, V : View> T.keepAsOptionalChildren(
  @IdRes id: Int
): ReadWriteProperty<Any?, V?> {
  // Starts as null, so nothing is attached until the first assignment.
  return object : ObservableProperty<V?>(null) {
    override fun afterChange(
      property: KProperty<*>,
      oldValue: V?,
      newValue: V?
    ) {
      // ObservableProperty calls this on every set, even with the same view, which removes and
      // re-adds it at the end. Assigning null only detaches the old view.
      removeView(oldValue)
      if (newValue != null) {
        newValue.id = id
        addView(newValue)
      }
    }
  }
}
