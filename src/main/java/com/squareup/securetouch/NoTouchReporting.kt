/*
 * Implements TouchReporting as one shared object, and its enable and disable calls return the
 * Single produced by the same call on an object obtained from stub.
 */
package com.squareup.securetouch

import com.squareup.util.stub

import io.reactivex.Single

internal object NoTouchReporting : TouchReporting {
  private val delegate: TouchReporting = stub<TouchReporting>()

  override fun disableTouchReporting(): Single<TouchReportingEvent.TouchReportingDisabled> {
    return delegate.disableTouchReporting()
  }

  override fun enableTouchReporting(): Single<TouchReportingEvent.TouchReportingEnabled> {
    return delegate.enableTouchReporting()
  }
}
