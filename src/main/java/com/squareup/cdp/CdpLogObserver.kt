package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.logdriver.LogObserver

/**
 * Observes the CDP messages going through the CDP logdriver.
 */
interface CdpLogObserver : LogObserver<CdpMessageWrapper>
