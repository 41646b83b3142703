package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Adds a [TabsUiModel] built from [tabs], with [selectedTab] selected, to the tree.
 *
 * The model can be customized via [block].
 */
public inline fun <P> UiModelContext<P>.marketTabs(
  tabs: List<MarketTabItem>,
  selectedTab: MarketTabItem,
  tabLayoutId: Int? = null,
  block: TabsUiModel<P>.() -> Unit = {}
) {
  // The block customizes the model before it is added, so the added model already carries those
  // changes.
  TabsUiModel(
    params = createParams(),
    tabs = tabs,
    selectedTab = selectedTab,
    tabLayoutId = tabLayoutId
  ).apply(block).also {
    add(it)
  }
}
