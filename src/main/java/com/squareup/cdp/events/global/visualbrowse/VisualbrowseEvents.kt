/*
 * Declares twenty-two global visual browse events for editing the grid and its pages, navigating,
 * selecting tiles and setting a grid up. Each class hands its companion object to [Event], so
 * [Event.name] and [Event.producer] come from that one object per class. None of the classes
 * declares fields of its own, and every class takes its producer from PRODUCER.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "visual_browse_edit_add_item_to_grid". */
class VisualBrowseEditAddItemToGrid : Event(VisualBrowseEditAddItemToGrid) {
  /**
   * The single metadata object for every VisualBrowseEditAddItemToGrid instance.
   */
  companion object : EventMetadata {
    /**
     * Shown by Event.toString, e.g. Event(global/visual_browse_edit_add_item_to_grid).
     */
    override val name: String = "visual_browse_edit_add_item_to_grid"
    /**
     * Comes from the file-private constant, so every event here reports the same producer.
     */
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_add_page_to_grid". */
class VisualBrowseEditAddPageToGrid : Event(VisualBrowseEditAddPageToGrid) {
  /**
   * Fulfils EventMetadata, which is what lets the class header pass VisualBrowseEditAddPageToGrid
   * to the [Event] constructor.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_edit_add_page_to_grid"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_change_tile_title". */
class VisualBrowseEditChangeTileTitle : Event(VisualBrowseEditChangeTileTitle) {
  /**
   * Shared by all VisualBrowseEditChangeTileTitle instances and usable as metadata without one.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_edit_change_tile_title"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_confirm_reorder_page". */
class VisualBrowseEditConfirmReorderPage : Event(VisualBrowseEditConfirmReorderPage) {
  /**
   * Confirm, exit and start each have their own reorder page class, and each needs its own
   * companion with a distinct name.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_edit_confirm_reorder_page"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_delete_item_from_grid". */
class VisualBrowseEditDeleteItemFromGrid : Event(VisualBrowseEditDeleteItemFromGrid) {
  /**
   * Every VisualBrowseEditDeleteItemFromGrid instance hands this object to [Event].
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_edit_delete_item_from_grid"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_enter_edit_mode". */
class VisualBrowseEditEnterEditMode : Event(VisualBrowseEditEnterEditMode) {
  /**
   * Paired with VisualBrowseEditExitEditMode; the two differ only in their name strings.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_edit_enter_edit_mode"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_exit_edit_mode". */
class VisualBrowseEditExitEditMode : Event(VisualBrowseEditExitEditMode) {
  companion object : EventMetadata {
    /**
     * A literal, not derived from the class name, so renaming the class leaves the logged name
     * unchanged.
     */
    override val name: String = "visual_browse_edit_exit_edit_mode"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_exit_reorder_page". */
class VisualBrowseEditExitReorderPage : Event(VisualBrowseEditExitReorderPage) {
  /**
   * Instances print as Event(global/visual_browse_edit_exit_reorder_page).
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_edit_exit_reorder_page"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_move_item_in_grid". */
class VisualBrowseEditMoveItemInGrid : Event(VisualBrowseEditMoveItemInGrid) {
  /**
   * Stored once when the companion object is initialized and shared from then on.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_edit_move_item_in_grid"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_pick_tile_color". */
class VisualBrowseEditPickTileColor : Event(VisualBrowseEditPickTileColor) {
  /**
   * The metadata for VisualBrowseEditPickTileColor; code can read its name and producer with no
   * instance.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_edit_pick_tile_color"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_remove_page". */
class VisualBrowseEditRemovePage : Event(VisualBrowseEditRemovePage) {
  companion object : EventMetadata {
    /**
     * Returned by Event.name on every VisualBrowseEditRemovePage instance.
     */
    override val name: String = "visual_browse_edit_remove_page"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_edit_start_reorder_page". */
class VisualBrowseEditStartReorderPage : Event(VisualBrowseEditStartReorderPage) {
  /**
   * The companion for the start of a page reorder; like its siblings, it holds only a name and a
   * producer.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_edit_start_reorder_page"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_navigation_page_tap". */
class VisualBrowseNavigationPageTap : Event(VisualBrowseNavigationPageTap) {
  /**
   * The first of the navigation events, each of which is identified only by its name here.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_navigation_page_tap"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_navigation_swipe_page". */
class VisualBrowseNavigationSwipePage : Event(VisualBrowseNavigationSwipePage) {
  companion object : EventMetadata {
    /**
     * Instances print as Event(global/visual_browse_navigation_swipe_page).
     */
    override val name: String = "visual_browse_navigation_swipe_page"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_navigation_tap_back". */
class VisualBrowseNavigationTapBack : Event(VisualBrowseNavigationTapBack) {
  /**
   * Shared by every VisualBrowseNavigationTapBack instance through its class header.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_navigation_tap_back"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_select_tile_tap". */
class VisualBrowseSelectTileTap : Event(VisualBrowseSelectTileTap) {
  /**
   * The only select event in this file; its metadata lives in this companion.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_select_tile_tap"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_setup_create_item". */
class VisualBrowseSetupCreateItem : Event(VisualBrowseSetupCreateItem) {
  companion object : EventMetadata {
    /**
     * A literal string that Event.name returns unchanged.
     */
    override val name: String = "visual_browse_setup_create_item"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_setup_import_favorites". */
class VisualBrowseSetupImportFavorites : Event(VisualBrowseSetupImportFavorites) {
  /**
   * Fulfils EventMetadata, so VisualBrowseSetupImportFavorites can be used as metadata on its own.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_setup_import_favorites"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_setup_set_up_new_grid". */
class VisualBrowseSetupSetUpNewGrid : Event(VisualBrowseSetupSetUpNewGrid) {
  /**
   * One of four setup events, which differ only in their name strings.
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_setup_set_up_new_grid"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_setup_set_up_now". */
class VisualBrowseSetupSetUpNow : Event(VisualBrowseSetupSetUpNow) {
  /**
   * Every VisualBrowseSetupSetUpNow instance passes this object to [Event].
   */
  companion object : EventMetadata {
    override val name: String = "visual_browse_setup_set_up_now"
    override val producer: String = PRODUCER
  }
}

/** The global event "visual_browse_setup_skip_set_up". */
class VisualBrowseSetupSkipSetUp : Event(VisualBrowseSetupSkipSetUp) {
  companion object : EventMetadata {
    /**
     * Instances print as Event(global/visual_browse_setup_skip_set_up).
     */
    override val name: String = "visual_browse_setup_skip_set_up"
    override val producer: String = PRODUCER
  }
}

/**
 * Read by all twenty-two companions in this file.
 */
private const val PRODUCER = "global"
