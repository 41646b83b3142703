package com.squareup.unifiedeventing

import com.squareup.logdriver.ClientIdentifier

/** The logdriver client that unified eventing logs as. */
internal val LOG_CLIENT_ID: ClientIdentifier = ClientIdentifier.UNIFIED_EVENTING
