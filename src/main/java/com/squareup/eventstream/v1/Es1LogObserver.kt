package com.squareup.eventstream.v1

import com.squareup.logdriver.LogObserver

/**
 * Observes the events going through the Eventstream 1 logdriver.
 */
interface Es1LogObserver : LogObserver<EventStreamEvent>
