package com.squareup.unifiedeventing

import com.squareup.cdp.Event
import com.squareup.logdriver.LogObserver

/**
 * Observes the events going through the unified eventing logdriver.
 */
interface UnifiedEventingLogObserver : LogObserver<Event>
