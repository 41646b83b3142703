/*
 * Pairs the claim screen's request and response messages by their adapters.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CashAppLocalClaimDisplay : AbstractBranDisplay<CashAppLocalClaimDisplayRequest, CashAppLocalClaimDisplayResponse>(
  CashAppLocalClaimDisplayRequest.ADAPTER,
  CashAppLocalClaimDisplayResponse.ADAPTER
)
