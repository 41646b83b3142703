package com.squareup.services.refund

/** The server's refund calls. */
interface RefundService
