package com.squareup.services.refund

import javax.inject.Inject

/** The [RefundService] of the app. */
class SimpleRefundService @Inject constructor() : RefundService
