/*
 * Binds CashAppLocalWrapperDisplayRequest as screen data and CashAppLocalWrapperDisplayResponse as
 * view event, each through its ADAPTER.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CashAppLocalWrapperDisplay : AbstractBranDisplay<CashAppLocalWrapperDisplayRequest, CashAppLocalWrapperDisplayResponse>(
  CashAppLocalWrapperDisplayRequest.ADAPTER,
  CashAppLocalWrapperDisplayResponse.ADAPTER
)
