package com.squareup.cardreaders

/** Records signals of a seller's journey with readers, such as a payment tried with none connected. */
interface CardreaderUserJourneyUtil {
  fun readerNotConnectedFrustration()
}
