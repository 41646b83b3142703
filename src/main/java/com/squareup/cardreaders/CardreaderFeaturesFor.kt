package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

/**
 * The features of a [readerType] as the LCR sees it: whether the reader [canTakeCardPayments],
 * the secure session it uses when it differs from the model's, whether the reader is attached to
 * this device ([isLocalReader]; a remote reader's secure session is held by the device it is
 * attached to) and whether it only reads NFC data.
 */
internal fun <T : CardreaderType> featuresFor(
  readerType: T,
  canTakeCardPayments: Boolean,
  secureSessionType: SecureSessionType? = null,
  isLocalReader: Boolean = true,
  isNfcDataReader: Boolean = false
): CardreaderFeatures = featuresFor(
  type = readerType,
  eligibleForCardProcessing = canTakeCardPayments,
  secureSessionOverride = secureSessionType ?: if (isLocalReader) null else SecureSessionType.None,
  onlySupportReadNfcPayload = isNfcDataReader
)

/** The features of this reader model, for a merchant [eligibleForCardProcessing] or not. */
internal fun CardreaderType.featuresFor(eligibleForCardProcessing: Boolean): CardreaderFeatures =
  featuresFor(type = this, eligibleForCardProcessing = eligibleForCardProcessing)

/** Readers that only read NFC data (no payments): the internal and TCP NFC data readers. */
internal fun isNfcDataReader(identifier: CardreaderIdentifier): Boolean =
  identifier is CardreaderIdentifier.InternalCardreaderIdentifier.NfcDataReader ||
    identifier is CardreaderIdentifier.TcpCardreaderIdentifier.NfcDataReader
