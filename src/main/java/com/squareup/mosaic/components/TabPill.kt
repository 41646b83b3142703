package com.squareup.mosaic.components

import android.os.Parcelable
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

/**
 * Defines pill indicator on a [MarketTabItem].
 */
@Parcelize
public data class TabPill(
  val pillText: TextModel<CharSequence>?,
  val highlightPillWhenNotSelected: Boolean
) : Parcelable
