package com.squareup.workflow.pos.marketstackscreenvalidator

/** Workflows that are allowed to render nested MarketStackScreens. */
val baseline = mutableSetOf(
  "com.squareup.retail.inventory.ConsumerInventoryWorkflow",
  "com.squareup.retail.inventory.gate.RealInventoryGateWorkflow",
  "com.squareup.retail.inventoryorders.RealInventoryOrdersWorkflow",
)
