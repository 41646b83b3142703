package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.bills.CardData

/**
 * The reader type as the reader services (core dumps, firmware, damaged readers) know it; types
 * they have no value for are UNKNOWN.
 */
internal fun CardreaderType.toTarkinType(): CardData.ReaderType = when (this) {
  CardreaderType.R4, CardreaderType.R41, CardreaderType.R42 -> CardData.ReaderType.R4
  CardreaderType.R6 -> CardData.ReaderType.R6
  CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D -> CardData.ReaderType.R12
  CardreaderType.T2, CardreaderType.T2B -> CardData.ReaderType.T2
  CardreaderType.T3A -> CardData.ReaderType.T3
  CardreaderType.X2, CardreaderType.X2B, CardreaderType.X2C -> CardData.ReaderType.X2
  CardreaderType.ECR, CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> CardData.ReaderType.UNKNOWN
}

/** Same as [toTarkinType], under the name the damaged reader report uses. */
internal fun CardreaderType.toTarkinReaderType(): CardData.ReaderType = toTarkinType()
