package com.squareup.cardreaders

import javax.inject.Inject

/** Tells NFC tags apart from payment cards at the device's own NFC reader. */
interface NfcTagDetector

class RealNfcTagDetector @Inject constructor() : NfcTagDetector
