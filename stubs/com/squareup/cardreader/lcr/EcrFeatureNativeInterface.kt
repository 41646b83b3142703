// Stand-in for the card reader library's (LCR) native binding of its embedded card reader (ECR) feature.
package com.squareup.cardreader.lcr

/**
 * The reader library's ECR feature. The pos hands it to the payment engine; the embedded reader
 * itself is not on this device, so nothing is called through it here.
 */
interface EcrFeatureNativeInterface

/** The ECR feature of a device with no embedded reader. */
class EcrFeatureNativePassthrough : EcrFeatureNativeInterface
