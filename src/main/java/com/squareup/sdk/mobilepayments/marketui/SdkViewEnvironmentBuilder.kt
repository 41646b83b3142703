package com.squareup.sdk.mobilepayments.marketui

import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry

/**
 * Builds the view environment an SDK activity shows its screens in, with that activity's
 * [viewRegistry].
 */
interface SdkViewEnvironmentBuilder {
  fun build(viewRegistry: ViewRegistry): ViewEnvironment
}
