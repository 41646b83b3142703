package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.workflow1.ui.ViewRegistry

/**
 * The view factories of the payment screens.
 */
interface PaymentStatusViewRegistry : ViewRegistry
