package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.workflow1.Workflow

/**
 * Makes the refunds of [RefundEngineProperties.apiParams]: collects the card data that
 * card-present refunds need, sends the refunds to the server, and outputs how it ended.
 */
interface RefundEngine : Workflow<RefundEngineProperties, RefundEngineOutput, RefundEngineRendering>
