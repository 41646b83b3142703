package com.squareup.accessibility

import android.view.View

/**
 * Sets up a view hierarchy for the scrubbing of personal data from accessibility events: the
 * scrubbing delegates of views below [View] expect an ancestor set up this way.
 */
interface AccessibilityScrubberSetup {
  fun takeView(root: View)
}
