package com.squareup.accessibility

import android.view.View
import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.builder.R
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Marks the root of a hierarchy as set up, with the tag the scrubbing delegates look for. */
@ContributesBinding(AppScope::class)
class RealAccessibilityScrubberSetup @Inject constructor() : AccessibilityScrubberSetup {
  override fun takeView(root: View) {
    root.setTag(R.id.accessibility_scrubber_setup, true)
  }
}
