package com.squareup.accessibility

import androidx.core.view.AccessibilityDelegateCompat

/** Gives the accessibility delegates of views that show personal data. */
interface AccessibilityDelegateProvider {
  /**
   * The delegate of a view with personal data: a customer's when [isForCustomersPii], else the
   * merchant's own.
   */
  fun piiScrubbingDelegate(isForCustomersPii: Boolean): AccessibilityDelegateCompat
}
