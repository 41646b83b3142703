// Stands in for androidx.core's AccessibilityDelegateCompat.
package androidx.core.view

import android.view.View
import android.view.accessibility.AccessibilityEvent

/** An accessibility delegate whose default behaviour is the framework's. */
open class AccessibilityDelegateCompat {
  private val original = View.AccessibilityDelegate()

  open fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) =
    original.onPopulateAccessibilityEvent(host, event)
}
