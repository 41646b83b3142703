/*
 * Supplies the scrubber's canonical class name through a function delegated to a lambda.
 */
package com.squareup.accessibility

internal object AccessibilityScrubberClassName : () -> String by {
  AccessibilityScrubber::class.java.canonicalName!!
}
