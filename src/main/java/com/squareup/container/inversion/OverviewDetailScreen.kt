/*
 * Holds an overview rendering, an optional detail rendering, an optional factory that builds a
 * detail rendering, and an optional name. The view is built from the overview_detail layout by
 * OverviewDetailContainer. Equality and hashing are hand-written over all four fields. asSequence
 * and map let generic container code read or transform the child renderings without knowing this
 * type.
 */
package com.squareup.container.inversion

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Container
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory

/**
 * Pairs an overview rendering with an optional detail rendering, shown by
 * [OverviewDetailContainer].
 */
class OverviewDetailScreen<T : Screen>(
  val overviewRendering: T,
  val detailRendering: T? = null,
  val nullDetailRendering: (() -> T)? = null,
  val nameForSplitDetail: String? = null
) : AndroidScreen<OverviewDetailScreen<T>>, Container<Screen, T> {
  override val viewFactory: ScreenViewFactory<OverviewDetailScreen<T>> =
    ScreenViewFactory.fromLayout(
        R.layout.overview_detail,
        ::OverviewDetailContainer
    )

  /**
   * component1 and component2 allow destructuring, as in val (overview, detail) = screen.
   */
  operator fun component1(): T = overviewRendering

  operator fun component2(): T? = detailRendering

  /**
   * nullDetailRendering is a lambda, and Kotlin lambdas compare by identity. So two screens built
   * with separately created factory lambdas are unequal even when all other fields match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as OverviewDetailScreen<*>

    return overviewRendering == other.overviewRendering &&
        detailRendering == other.detailRendering &&
        nullDetailRendering == other.nullDetailRendering &&
        nameForSplitDetail == other.nameForSplitDetail
  }

  /**
   * Each null field adds 0 before the next multiply by 31. For example, with only the overview set
   * to a hash h, the result is h·31·31·31.
   */
  override fun hashCode(): Int {
    var result = overviewRendering.hashCode()
    result = 31 * result + (detailRendering?.hashCode() ?: 0)
    result = 31 * result + (nullDetailRendering?.hashCode() ?: 0)
    result = 31 * result + (nameForSplitDetail?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "OverviewDetailScreen(overviewRendering=$overviewRendering, " +
        "detailRendering=$detailRendering, nullDetailRendering=$nullDetailRendering)"

  /**
   * Yields the overview first and then the detail if it is present, so one or two items. The
   * nullDetailRendering factory is never invoked here.
   */
  override fun asSequence(): Sequence<T> = listOfNotNull(overviewRendering, detailRendering)
      .asSequence()

  /**
   * The overview and detail are transformed right away. The factory is wrapped instead, so
   * transform runs only when that factory is later invoked.
   */
  override fun <U : Screen> map(transform: (T) -> U): OverviewDetailScreen<U> =
    OverviewDetailScreen(
        transform(overviewRendering),
        detailRendering?.let { transform(it) },
        nullDetailRendering?.let { { transform(it()) } },
        nameForSplitDetail
    )
}
