/*
 * Binds CashAppLocalSignupQrCodeDisplayRequest as screen data and
 * CashAppLocalSignupQrCodeDisplayResponse as view event, each through its ADAPTER.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CashAppLocalSignupQrCodeDisplay : AbstractBranDisplay<CashAppLocalSignupQrCodeDisplayRequest, CashAppLocalSignupQrCodeDisplayResponse>(
  CashAppLocalSignupQrCodeDisplayRequest.ADAPTER,
  CashAppLocalSignupQrCodeDisplayResponse.ADAPTER
)
