package com.squareup.logdriver.filtering

import com.squareup.eventstream.v2.AppEvent

/** Decides which Eventstream 2 events are kept. */
interface Es2LogFilterPolicy : LogFilterPolicy<AppEvent>
