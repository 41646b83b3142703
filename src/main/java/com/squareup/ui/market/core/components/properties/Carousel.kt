package com.squareup.ui.market.core.components.properties

/** Properties of carousels. */
object Carousel {
  /** Whether the carousel turns its pages by itself. */
  enum class AutoplaySetting {
    Disabled,
    Enabled,
  }

  /** Whether the page shown sits in the middle of the carousel rather than at its start. */
  enum class CenterAlignedSetting {
    Disabled,
    Enabled,
  }

  /** Whether the pages beside the one shown peek in at the edges. */
  enum class PeekSetting {
    Disabled,
    Enabled,
  }

  /** Whether the carousel shows its previous and next buttons. */
  enum class ControlButtonsSetting {
    Hidden,
    Visible,
  }

  /** Whether the carousel shows its paging indicator. */
  enum class PagingIndicatorSetting {
    Hidden,
    Visible,
  }
}
