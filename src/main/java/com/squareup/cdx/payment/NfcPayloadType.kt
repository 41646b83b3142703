package com.squareup.cdx.payment

/**
 * The kinds of NFC payload a reader can be asked to read.
 */
enum class NfcPayloadType {
  SimpleSetup
}
