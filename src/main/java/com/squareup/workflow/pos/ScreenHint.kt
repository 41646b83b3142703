package com.squareup.workflow.pos

import android.os.Parcelable
import com.squareup.container.orientation.Orientation
import com.squareup.container.spot.Spot
import kotlinx.parcelize.Parcelize

/**
 * How the view layer presents a legacy screen: the values of its [ViewLayerHint], with the
 * section as a class (null for none) and the spot resolved to a [Spot] (null for none).
 */
@Parcelize
data class ScreenHint(
  val phoneOrientation: Orientation = Orientation.UNLOCKED,
  val tabletOrientation: Orientation = Orientation.UNLOCKED,
  val isMaster: Boolean = false,
  val section: Class<*>? = null,
  val spot: Spot? = null,
  val hideStatusBar: Boolean = false,
  val hideMaster: Boolean = false,
  val analyticsName: String = "",
  val useMarketDesign: Boolean = false,
  val marketModalStyle: MarketModalStyle = MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT
) : Parcelable
