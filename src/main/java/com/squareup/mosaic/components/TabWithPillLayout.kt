/*
 * Shows a horizontal, centered tab row with a title label followed, when a TabPill is set, by a
 * rounded pill label. Construction and updateTabViewModel both go through one sync step that
 * creates, retexts or removes the pill view to match tabPill. Selection changes restyle both the
 * title and the pill. The title's end padding depends on whether a pill exists, so it is reset
 * whenever the pill is added or removed.
 */
package com.squareup.mosaic.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.ui.extensions.toFixedColorModel
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.drawables.rectangle
import com.squareup.ui.utils.fonts.setTextAppearance

@SuppressLint("ViewConstructor")
internal class TabWithPillLayout(
  context: Context,
  private val titleTextModel: TextModel<CharSequence>,
  private val stylesheet: MarketStylesheet,
  internal val selectedTabColor: MarketColor,
  internal var tabPill: TabPill? = null,
  private var isTabSelected: Boolean = false
) : LinearLayout(context) {

  private val titleTextView: AppCompatTextView
  private val colors = stylesheet.colors
  private var pillTextView: AppCompatTextView? = null

  internal val extendedColors = stylesheet.colors.extended
  internal val unselectedColor get() = colors.text20

  private val pillTextStyle
    get() = stylesheet.textStyles[MarketLabelType.PARAGRAPH_10].textStyle

  private val headingTextStyle
    get() = stylesheet.textStyles[MarketLabelType.HEADING_20].textStyle

  /**
   * The title view is added before the sync step runs, so a pill added by that step always sits
   * after the title.
   */
  init {
    titleTextView = AppCompatTextView(context).apply {
      text = titleTextModel.evaluate(context)
      setTitleTextPadding(this)
    }

    orientation = HORIZONTAL
    addView(titleTextView)
    updateTabWithViewModel()
    setTabTextAppearance(isTabSelected)
    gravity = Gravity.CENTER
  }

  /**
   * An existing pill view only gets new text here. Only a newly created view is padded, added and
   * colored, using the stored isTabSelected.
   */
  private fun updateTabWithViewModel() {
    tabPill?.let {
      pillTextView?.let { pillTextView ->
        pillTextView.text = it.pillText?.evaluate(context)
      } ?: run {
        pillTextView = AppCompatTextView(context).apply {
          text = it.pillText?.evaluate(context)

          // set padding
          val horizontal = 10.mdp.toSize(context)
          val vertical = 1.mdp.toSize(context)
          setPadding(horizontal, vertical, horizontal, vertical)
        }

        // tabPill is non-null at this point, so the title gets its 8 mdp end gap before the pill
        // is placed beside it.
        setTitleTextPadding(titleTextView)
        addView(pillTextView)
        setTabPillAppearance(isTabSelected)
      }
    }

    // If the tab layout does not have any pill items set in the viewModel, then the pill view for the tab layout
    // should be removed.
    if (tabPill == null && pillTextView != null) {
      removePillView()
    }
  }

  /**
   * Reading isSelected before calling super lets the restyling run only when the state really
   * changes, not on repeated calls with the same value.
   */
  override fun setSelected(selected: Boolean) {
    val wasSelected = isSelected
    super.setSelected(selected)

    if (selected != wasSelected) {
      setTabTextAppearance(selected)
      setTabPillAppearance(selected)
    }
  }

  private fun setTabPillAppearance(isSelected: Boolean) {
    pillTextView?.setTextAppearance(pillTextStyle.toSquareTextAppearance(
      context,
      MarketStateColors(MarketColor.WHITE),
    ))

    pillTextView?.let { view ->
      view.background = DrawableModels.drawable {
        rectangle {
          cornerRadius = 24.mdp
          // Selected always wins and uses selectedTabColor. When unselected,
          // highlightPillWhenNotSelected = true gives blueFill. A null pill or false gives the
          // text20 color.
          color = when {
            isSelected -> selectedTabColor.toFixedColorModel()
            tabPill?.highlightPillWhenNotSelected == true -> extendedColors.blueFill.toFixedColorModel()
            else -> unselectedColor.toFixedColorModel()
          }
        }
      }.toDrawable(view.context)
    }
  }

  private fun setTabTextAppearance(isSelected: Boolean) {
    titleTextView.setTextAppearance(headingTextStyle.toSquareTextAppearance(
      context,
      MarketStateColors(if (isSelected) selectedTabColor else unselectedColor)
    ))
  }

  private fun removePillView() {
    // The field is cleared after removal so a later non-null tabPill builds a fresh pill view.
    removeView(pillTextView)
    pillTextView = null

    // Adjust title padding if pill is removed.
    setTitleTextPadding(titleTextView)
  }

  /**
   * If the tab layout has a pill in it we need to provide a little more padding on the end
   * of the tab to give padding between tab title and pill textview. If pill is removed, we remove
   * the end padding.
   */
  private fun setTitleTextPadding(view: AppCompatTextView) {
    val padding = 8.mdp.toSize(view.context)
    // With a pill the padding is (0, 8, 8, 8) mdp. Without one it is (0, 8, 0, 8), so the title
    // has no trailing gap.
    view.setPadding(0, padding, if (tabPill != null) padding else 0, padding)
  }

  /**
   * Both fields are stored before the sync step because that step reads them. isTabSelected
   * matters only if a new pill view gets created.
   */
  fun updateTabViewModel(tabPill: TabPill?, isTabSelected: Boolean) {
    this.tabPill = tabPill
    this.isTabSelected = isTabSelected
    updateTabWithViewModel()
  }
}
