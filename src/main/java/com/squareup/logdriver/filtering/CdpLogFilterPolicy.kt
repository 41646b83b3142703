package com.squareup.logdriver.filtering

import com.squareup.cdp.messages.CdpMessageWrapper

/** Decides which CDP messages are kept. */
interface CdpLogFilterPolicy : LogFilterPolicy<CdpMessageWrapper>
