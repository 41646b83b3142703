package com.squareup.datadog.plugin

import com.squareup.owners.Team

/**
 * Tells which team owns a screen, from the package of the screen's class.
 */
object ScreenOwnership {
  /** The owner of screens that no team is known to own. */
  const val NO_OWNERSHIP: String = "NO_OWNERSHIP"

  /**
   * Package prefixes and the teams owning the screens in them; the longest matching prefix wins.
   */
  private val ownersByPackage: List<Pair<String, Team>> = listOf(
    "com.squareup.sdk.mobilepayments." to Team.READER_SDK,
    "com.squareup.cardreader." to Team.CONNECTED_DEVICES,
    "com.squareup.cardreaders." to Team.CONNECTED_DEVICES,
    "com.squareup.cdx." to Team.CONNECTED_DEVICES,
  ).sortedByDescending { it.first.length }

  /**
   * The name of the team owning the screen of class [className], or [NO_OWNERSHIP].
   */
  @JvmStatic
  fun lookupScreenOwner(className: String): String =
    ownersByPackage.firstOrNull { (prefix, _) -> className.startsWith(prefix) }
      ?.second?.teamName
      ?: NO_OWNERSHIP
}
