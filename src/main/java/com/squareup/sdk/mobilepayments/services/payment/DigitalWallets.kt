package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.common.tender.ServerCompleted
import com.squareup.qrpushpayments.DigitalWallet

/**
 * The wallet of the same name as this brand, or null when no wallet has that name (card brands and
 * UNKNOWN among them).
 */
fun ServerCompleted.ServerCompletedBrand.toDigitalWallet(): DigitalWallet? =
  DigitalWallet.entries.firstOrNull { it.name == name }
