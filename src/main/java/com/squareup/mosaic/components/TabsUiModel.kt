package com.squareup.mosaic.components

import android.os.Parcelable
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModel
import kotlinx.parcelize.Parcelize

/** A tab of a row of Market tabs: its [title], and the pill shown beside it, if any. */
@Parcelize
public data class MarketTabItem(
  val title: TextModel<CharSequence>,
  val tabPill: TabPill? = null
) : Parcelable

/**
 * A row of Market [tabs] with [selectedTab] selected; [tabLayoutId] is the id of its view.
 */
public class TabsUiModel<P>(
  params: P,
  public val tabs: List<MarketTabItem>,
  public val selectedTab: MarketTabItem,
  public val tabLayoutId: Int? = null
) : UiModel<P>(params) {
  override fun checkInitialized() {
    check(selectedTab in tabs) { "The selected tab $selectedTab is not one of the tabs." }
  }
}
