package com.squareup.workflow.pos

import com.squareup.container.orientation.Orientation
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * Instructs the view layer how to present screens rendered by the workflow layer. Most view
 * renderings are painted over a "master" workflow rendering. If the
 * top level rendering is not master it forms its own layer, and if that layer is not forced
 * to full screen, the master is rendered too. Master renderings and non-master renderings forced
 * to full size hide lower levels of the tree. If a screen is not master and not full size,
 * and is not the top screen, the renderer looks for a another screen in the composite
 * that is master, or full screen, which will form the bottom level of the layer.
 *
 * `Section` and `Spot` are generic ways of managing simultaneous renderings that are not paired
 * in the backstack. Screens that are in the same section or spot are expected to have a mutually
 * exclusive lifecycle, so the view layer will keep a single instance of the associated View.
 *
 * `Section` hints are the more general form and are given a more specific position in the
 * flow of views.
 *
 * `Spot` hints can be one of a limited number of named locations.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewLayerHint(
  /** The orientation when shown on a phone. */
  val phoneOrientation: Orientation = Orientation.UNLOCKED,

  /** The orientation when shown on a tablet. */
  val tabletOrientation: Orientation = Orientation.UNLOCKED,

  /** Set false for popup screens rendered over a base layer. */
  val isMaster: Boolean = false,

  /**
   * Description of a section of the view layer where this screen can be rendered.
   *
   * There will be at most one [Section] visible at any given time. If a screen sits atop
   * a sectioned screen of the same type, each replaces the other. A screen with a [Section]
   * is expected to remove itself from the composite rendering when its result is available.
   */
  val section: KClass<*> = Void::class,

  /**
   * Named [Spot] in the UI where this screen wants to appear.
   *
   * There will be at most [Spot.limit] screens visible in any given spot at any time.
   * If a screen sits atop a `Spot` of the same name, they will replace one another.
   * A screen with a `Spot` is expected to remove itself from the composite rendering when its
   * result is available.
   */
  val spot: NamedSpot = NamedSpot.UNSPECIFIED,

  /** Set true if the status bar should be hidden when this rendering was at top. */
  val hideStatusBar: Boolean = false,

  /**
   * Set true to hide the [MasterDetailContainer] just because this screen is on top.
   *
   * Will be ignored during promotion, so when used in conjunction with
   * `ScopeType.promotingToPath` it's up to the screen on the other side of that
   * mapping to supply any other hints needed to keep it hidden.
   */
  val hideMaster: Boolean = false,

  /** Provide a name for logging screen events when this flow is shown. */
  val analyticsName: String = "",

  @Deprecated(
    "Use MarketStackScreen() and MarketWorkflowRunner. If trapped with LayeredScreen<PosLayering>, use marketStack() or MarketOverlay.asLayerRendering()"
  )
  val useMarketDesign: Boolean = false,

  /** Helps decide presentation styles of Market popups. */
  @Deprecated(
    "Use MarketStackScreen() and MarketWorkflowRunner. If trapped with LayeredScreen<PosLayering>, use marketStack() or MarketOverlay.asLayerRendering()"
  )
  val marketModalStyle: MarketModalStyle = MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT
)
