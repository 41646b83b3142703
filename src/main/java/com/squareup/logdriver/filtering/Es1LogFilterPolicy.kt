package com.squareup.logdriver.filtering

import com.squareup.eventstream.v1.EventStreamEvent

/** Decides which Eventstream 1 events are kept. */
interface Es1LogFilterPolicy : LogFilterPolicy<EventStreamEvent>
