/*
 * Feature event carrying only an event name string, compared by that name.
 */
package com.squareup.securetouch

data class IgnoredEvent(val eventName: String) : SecureTouchFeatureEvent()
