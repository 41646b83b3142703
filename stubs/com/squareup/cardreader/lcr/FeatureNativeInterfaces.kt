// Stand-in for the card reader library's (LCR) native binding: the feature and backend modules the pos hands to a reader's features; the card reader stand-in answers the pos at the messenger, so no call goes through them.
package com.squareup.cardreader.lcr

/** The reader library's audio-jack backend module. */
interface AudioBackendNativeInterface

/** The reader library's Bluetooth LE backend module. */
interface BleBackendNativeInterface

/** The reader library's USB backend module. */
interface UsbBackendNativeInterface

/** The reader library's timer module. */
interface TimerNativeInterface

/** The reader library's core dump feature. */
interface CoredumpFeatureNativeInterface

/** The reader library's event log feature. */
interface EventlogFeatureNativeInterface

/** The reader library's firmware update feature. */
interface FirmwareUpdateFeatureNativeInterface

/** The reader library's payment feature. */
interface PaymentFeatureNativeInterface

/** The reader library's power feature. */
interface PowerFeatureNativeInterface

/** The reader library's secure session feature. */
interface SecureSessionFeatureNativeInterface

/** The reader library's system feature. */
interface SystemFeatureNativeInterface

/** The reader library's tamper feature. */
interface TamperFeatureNativeInterface

/** The reader library's user interaction feature. */
interface UserInteractionFeatureNativeInterface

/** The reader side of the reader library's transport security feature. */
interface TransportSecurityNativeInterface

/** The host side of the reader library's transport security feature. */
interface TransportSecurityHostNativeInterface
