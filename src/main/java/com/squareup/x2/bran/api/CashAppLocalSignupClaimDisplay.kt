/*
 * Pairs the ADAPTERs of CashAppLocalSignupClaimDisplayRequest and
 * CashAppLocalSignupClaimDisplayResponse into one AbstractBranDisplay object.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CashAppLocalSignupClaimDisplay : AbstractBranDisplay<CashAppLocalSignupClaimDisplayRequest, CashAppLocalSignupClaimDisplayResponse>(
  CashAppLocalSignupClaimDisplayRequest.ADAPTER,
  CashAppLocalSignupClaimDisplayResponse.ADAPTER
)
