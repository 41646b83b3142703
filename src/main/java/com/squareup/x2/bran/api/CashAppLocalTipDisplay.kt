/*
 * Binds CashAppLocalTipDisplayRequest as screen data and CashAppLocalTipDisplayResponse as view
 * event, through their ADAPTERs.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CashAppLocalTipDisplay : AbstractBranDisplay<CashAppLocalTipDisplayRequest, CashAppLocalTipDisplayResponse>(
  CashAppLocalTipDisplayRequest.ADAPTER,
  CashAppLocalTipDisplayResponse.ADAPTER
)
