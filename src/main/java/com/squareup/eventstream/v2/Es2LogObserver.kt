package com.squareup.eventstream.v2

import com.squareup.logdriver.LogObserver

/**
 * Observes the events going through the Eventstream 2 logdriver.
 */
interface Es2LogObserver : LogObserver<AppEvent>
