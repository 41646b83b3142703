/*
 * Declares eight global item splits events, covering cancelling, creating a new check, modifying
 * items, saving checks and viewing. Each class's companion object is the [EventMetadata] its
 * instances hand to [Event], so the name and producer live in one object per class, and every
 * class takes its producer from PRODUCER.
 */
package com.squareup.cdp.events.global.itemsplits

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "item_splits_cancel_cancel". */
class ItemSplitsCancelCancel : Event(ItemSplitsCancelCancel) {
  /**
   * Shared by all ItemSplitsCancelCancel instances; their Event.name reads
   * "item_splits_cancel_cancel".
   */
  companion object : EventMetadata {
    override val name: String = "item_splits_cancel_cancel"
    override val producer: String = PRODUCER
  }
}

/** The global event "item_splits_create_create_new_check". */
class ItemSplitsCreateCreateNewCheck : Event(ItemSplitsCreateCreateNewCheck) {
  companion object : EventMetadata {
    /**
     * A literal string, so it does not follow the class if the class is renamed.
     */
    override val name: String = "item_splits_create_create_new_check"
    override val producer: String = PRODUCER
  }
}

/** The global event "item_splits_modify_combine_items". */
class ItemSplitsModifyCombineItems : Event(ItemSplitsModifyCombineItems) {
  /**
   * The modify events (combine, move, split and undo) differ only in their names; each still needs
   * its own companion.
   */
  companion object : EventMetadata {
    override val name: String = "item_splits_modify_combine_items"
    override val producer: String = PRODUCER
  }
}

/** The global event "item_splits_modify_move_item". */
class ItemSplitsModifyMoveItem : Event(ItemSplitsModifyMoveItem) {
  companion object : EventMetadata {
    /**
     * Instances of ItemSplitsModifyMoveItem print as Event(global/item_splits_modify_move_item).
     */
    override val name: String = "item_splits_modify_move_item"
    override val producer: String = PRODUCER
  }
}

/** The global event "item_splits_modify_split_items". */
class ItemSplitsModifySplitItems : Event(ItemSplitsModifySplitItems) {
  companion object : EventMetadata {
    override val name: String = "item_splits_modify_split_items"
    override val producer: String = PRODUCER
  }
}

/** The global event "item_splits_modify_undo_action". */
class ItemSplitsModifyUndoAction : Event(ItemSplitsModifyUndoAction) {
  /**
   * Fulfils EventMetadata, so ItemSplitsModifyUndoAction can be passed wherever metadata is
   * wanted, without creating an event.
   */
  companion object : EventMetadata {
    override val name: String = "item_splits_modify_undo_action"
    override val producer: String = PRODUCER
  }
}

/** The global event "item_splits_save_save_checks". */
class ItemSplitsSaveSaveChecks : Event(ItemSplitsSaveSaveChecks) {
  companion object : EventMetadata {
    /**
     * Set once when the companion is initialized; reading Event.name on any instance returns this
     * same string.
     */
    override val name: String = "item_splits_save_save_checks"
    override val producer: String = PRODUCER
  }
}

/** The global event "item_splits_view_view_object". */
class ItemSplitsViewViewObject : Event(ItemSplitsViewViewObject) {
  /**
   * The class declares no fields, so an instance holds only this metadata.
   */
  companion object : EventMetadata {
    override val name: String = "item_splits_view_view_object"
    override val producer: String = PRODUCER
  }
}

/**
 * Read by all eight companions in this file.
 */
private const val PRODUCER = "global"
