/*
 * Appends an extra record to a host view's accessibility events, carrying the scrubber class name
 * and the host's content description. Before appending, it checks that an ancestor was tagged by
 * the scrubber setup, and logs the view ancestry if not. The base delegate then populates the
 * event in every case.
 */
package com.squareup.accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityRecord
import androidx.core.view.AccessibilityDelegateCompat
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views
import logcat.logcat

class PiiScrubbingAccessibilityDelegate internal constructor(
  private val isForCustomersPii: Boolean,
  private val provider: PiiScrubbingAccessibilityDelegateProvider
) : AccessibilityDelegateCompat() {

  override fun onPopulateAccessibilityEvent(
    host: View,
    event: AccessibilityEvent
  ) {
    // A record is appended for views not marked as customer PII, or when PII accessibility is off;
    // customer views with the setting on are left alone.
    if (!isForCustomersPii || !provider.crmPiiAccessibilitySettings.isPiiAccessibilityEnabled) {
      checkForAccessibilityScrubberSetup(host)
      val record = AccessibilityRecord.obtain()
      record.setSource(host)
      record.className = provider.accessibilityScrubberClassName
      record.contentDescription = host.contentDescription
      event.appendRecord(record)
    }

    super.onPopulateAccessibilityEvent(host, event)
  }

  private fun checkForAccessibilityScrubberSetup(
    view: View
  ) {
    val initialized = Views.findInheritedTag(view, R.id.accessibility_scrubber_setup) != null
    if (!initialized) {
      // Dump the view's ancestry, root first, indenting each level.
      val builder = StringBuilder()
      // Collects the view and its View parents, then reverses so the root is index 0; at i=2 a
      // line gets a no-break space, one space, then the corner glyph.
      generateSequence(view) { it.parent as? View }
          .toList()
          .asReversed()
          .forEachIndexed { i, v ->
            if (i != 0) {
              builder.append('\n')
            }

            builder.append('\u00A0')
            // A negative count repeats nothing, so the root at i=0 gets no padding.
            repeat(i - 1) {
              builder.append(' ')
            }
            if (i != 0) {
              builder.append('\u2570')
            }

            builder.append(v)
          }
      val hierarchy = builder.toString()

      logcat {
        "Expected an ancestor of " +
            view +
            " to have been initialized with " +
            AccessibilityScrubberSetup::class.java.simpleName +
            ". \n" +
            "Hierarchy dump: " +
            hierarchy
      }
    }
  }
}
