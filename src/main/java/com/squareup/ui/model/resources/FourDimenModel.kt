package com.squareup.ui.model.resources

import androidx.compose.runtime.Immutable

/**
 * Four dimensions around a box, such as paddings or margins. [isRelative] tells whether left and
 * right follow the layout direction (start and end) or stay absolute.
 */
@Immutable
data class FourDimenModel(
  val left: DimenModel,
  val top: DimenModel,
  val right: DimenModel,
  val bottom: DimenModel,
  val isRelative: Boolean = true
) {
  val start: DimenModel get() = left
  val end: DimenModel get() = right

  /**
   * The dimension at the start of the layout direction ([isRtl]): [left] of a relative model, and
   * of an absolute one the side that the direction puts first.
   */
  fun left(isRtl: Boolean): DimenModel? = if (isRelative || !isRtl) left else right

  /** The dimension at the end of the layout direction ([isRtl]); see [left]. */
  fun right(isRtl: Boolean): DimenModel? = if (isRelative || !isRtl) right else left

  companion object {
    /** The same [all] dimension on every side. */
    fun of(all: DimenModel): FourDimenModel = FourDimenModel(all, all, all, all)

    /** [horizontal] on start and end, [vertical] on top and bottom; a pair not given is 0. */
    fun of(horizontal: DimenModel = 0.mdp, vertical: DimenModel = 0.mdp): FourDimenModel =
      FourDimenModel(horizontal, vertical, horizontal, vertical)

    fun of(
      start: DimenModel,
      top: DimenModel,
      end: DimenModel,
      bottom: DimenModel
    ): FourDimenModel = FourDimenModel(start, top, end, bottom)

    /** Sides that follow the layout direction; a side not given is 0. */
    fun relative(
      start: DimenModel = 0.mdp,
      top: DimenModel = 0.mdp,
      end: DimenModel = 0.mdp,
      bottom: DimenModel = 0.mdp
    ): FourDimenModel = FourDimenModel(start, top, end, bottom)

    /** Sides that do not follow the layout direction. */
    fun absolute(
      left: DimenModel = 0.mdp,
      top: DimenModel = 0.mdp,
      right: DimenModel = 0.mdp,
      bottom: DimenModel = 0.mdp
    ): FourDimenModel = FourDimenModel(left, top, right, bottom, isRelative = false)
  }
}
