package com.squareup.container

import androidx.annotation.VisibleForTesting
import com.squareup.navigation.log.NavigationLog
import com.squareup.navigation.log.NavigationLogger
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow1.ui.Compatible

/**
 * Logs navigation only when the screen key changes, skipping the first screen seen.
 */
public class DebouncedNavigationLogger @VisibleForTesting internal constructor(
  private val logger: Logger,
) {

  /**
   * The default forwards every event to NavigationLogger; tests pass their own Logger through the
   * internal constructor.
   */
  public constructor() : this(Logger { NavigationLogger.onNavigate(it) })

  private var lastScreenKey: String? = null

  public fun onNavigate(screen: Any) {
    // The key and the logged details both come from this same unwrapped screen.
    val unwrapped = screen.unwrapThroughScreenLogContainer()
    Compatible.keyFor(unwrapped)
      .takeIf { it != lastScreenKey }
      ?.let { newKey ->
        // If this is the first screen tracked by this logger, don't log it. Also don't log a
        // transition if the screen is unchanged.
        if (lastScreenKey != null) {
          logger.onNavigate(NavigationLog(ScreenLogDetails.fromScreen(unwrapped)))
        }
        // Set even when nothing was logged, so the first screen becomes the baseline for the next
        // change.
        lastScreenKey = newKey
      }
  }

  @VisibleForTesting
  internal fun interface Logger {
    fun onNavigate(event: NavigationLog)
  }
}
