package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.workflow1.ui.ViewRegistry

/** The view factories for the screens of the refund flow. */
interface RefundStatusViewRegistry : ViewRegistry
