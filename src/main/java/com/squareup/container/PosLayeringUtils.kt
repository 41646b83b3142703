/*
 * Converts between PosLayering values and WorkflowTreeKey subclasses, and ranks keys by how high
 * they stack on screen. toTreeKey builds the key type for a layering, toLayer maps a key back to
 * its layering, and zIndex gives a key's position in zOrdering. The round trip is not exact:
 * section keys report BODY, so toTreeKey rebuilds them as body keys. Any layering or key outside
 * the listed cases throws IllegalArgumentException.
 */
package com.squareup.container

import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.ViewEnvironment
import kotlin.reflect.KClass

/** The rank of a key increases as one reads down the list. */
private val zOrdering: List<KClass<out WorkflowTreeKey>> = listOf(
    WorkflowMasterKey::class,
    WorkflowBodyKey::class,
    WorkflowCardKey::class,
    WorkflowFullSheetKey::class,
    WorkflowCardOverSheetKey::class,
    WorkflowDialogKey::class
)

/**
 * Creates the type of [WorkflowTreeKey] that matches this [PosLayering].
 */
fun PosLayering.toTreeKey(
    serviceName: String,
    id: String,
    parent: ContainerTreeKey?,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    isPersistent: Boolean,
    screen: LayerRendering,
    environment: ViewEnvironment
): WorkflowTreeKey = when (this) {
    // Only the BODY branch passes environment on; every other key type drops it.
    PosLayering.MASTER ->
        WorkflowMasterKey(
            serviceName, id, parent, snapshot, props, hint,
            isPersistent, screen
        )
    PosLayering.BODY ->
        WorkflowBodyKey(
            serviceName, id, parent, snapshot, props, hint,
            isPersistent, screen, environment
        )
    PosLayering.CARD ->
        WorkflowCardKey(
            serviceName, id, parent, snapshot, props, hint,
            isPersistent, screen
        )
    PosLayering.CARD_OVER_SHEET ->
        WorkflowCardOverSheetKey(
            serviceName, id, parent, snapshot, props, hint,
            isPersistent, screen
        )
    PosLayering.SHEET ->
        WorkflowFullSheetKey(
            serviceName, id, parent, snapshot, props, hint,
            isPersistent, screen
        )
    // Dialog keys take no isPersistent, so that argument is ignored for DIALOG.
    PosLayering.DIALOG ->
        WorkflowDialogKey(
            serviceName, id, parent, snapshot, props, hint, screen
        )
    else -> throw IllegalArgumentException("What's a $this")
}

/**
 * Section and body keys both map to BODY, so toLayer cannot tell them apart.
 */
val WorkflowTreeKey.toLayer: PosLayering
    get() = when (this) {
        is WorkflowMasterKey -> PosLayering.MASTER
        is WorkflowSectionKey, is WorkflowBodyKey -> PosLayering.BODY
        is WorkflowCardKey -> PosLayering.CARD
        is WorkflowFullSheetKey -> PosLayering.SHEET
        is WorkflowDialogKey -> PosLayering.DIALOG
        is WorkflowCardOverSheetKey -> PosLayering.CARD_OVER_SHEET
        else -> throw IllegalArgumentException("What's a $this")
    }

/**
 * Ranks come from zOrdering's order, e.g. a WorkflowCardKey gives 2 and a WorkflowDialogKey gives
 * 5; isInstance lets a subclass take its first listed supertype's rank, and a key matching none
 * gives -1.
 */
val WorkflowTreeKey.zIndex: Int
    get() = when (this) {
        // Section keys share the body's z-index.
        is WorkflowSectionKey -> zOrdering.indexOf(WorkflowBodyKey::class)
        else -> zOrdering.indexOfFirst { it.java.isInstance(this) }
    }
