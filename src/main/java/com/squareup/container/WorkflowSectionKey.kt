/*
 * Defines a workflow layout key that is also InSection and takes its section and spot from its
 * ScreenHint. The public constructor derives the screen key from the rendering. The private one
 * takes the key explicitly, which lets reparenting and Parcel restoring keep the existing key.
 * Keys restored through CREATOR are always persistent and wait for bootstrap.
 */
package com.squareup.container

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.InSection
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.LayeringUtils
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import kotlin.jvm.JvmField
import okio.ByteString

class WorkflowSectionKey private constructor(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  screenKey: ScreenKey
) : WorkflowLayoutKey(
    runnerServiceName,
    runnerId,
    parent,
    snapshot,
    props,
    hint,
    isPersistent = isPersistent,
    layerRendering = layerRendering,
    screenKey = screenKey
), InSection {
  constructor(
    runnerServiceName: String,
    runnerId: String,
    parent: ContainerTreeKey?,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    isPersistent: Boolean,
    layerRendering: LayerRendering
  ) : this(
      runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent,
      layerRendering,
      LayeringUtils.screenKey(layerRendering)
  )

  /**
   * Read once, when the key is built. A hint with a null section throws here, even when the key is
   * being restored from a parcel.
   */
  override val section: Class<*> = hint.section!!

  /**
   * Falls back to Spots.HERE when the hint has no spot; context is not used.
   */
  override fun getSpot(context: Context): Spot = hint.spot ?: Spots.HERE

  /**
   * Copies every field except the parent and reuses the current screenKey instead of recomputing
   * it from layerRendering.
   */
  override fun reparent(newParent: ContainerTreeKey) = WorkflowSectionKey(
      runnerServiceName, runnerId, newParent, snapshot, props, hint, isPersistent,
      layerRendering,
      screenKey
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkflowSectionKey> = object : PathCreator<WorkflowSectionKey>() {
      // Reads in the same positional order as the writer: service name, runner id, parent, screen
      // key, snapshot bytes, props, hint. A missing string, byte array or hint fails at its !!,
      // and a parent that is not a ContainerTreeKey fails the cast.
      override fun doCreateFromParcel(source: Parcel): ContainerTreeKey {
        val runnerServiceName = source.readString()!!
        val runnerId = source.readString()!!
        val loader = WorkflowTreeKey::class.java.classLoader
        val parent = source.readParcelable<Parcelable>(loader) as ContainerTreeKey
        val screenKey = ScreenKey(source.readString()!!)
        val snapshotBytes = source.createByteArray()!!
        // Wraps the raw bytes in a ByteString so TreeSnapshot can parse them back into the saved
        // workflow tree state.
        val snapshot = TreeSnapshot.parse(ByteString.of(*snapshotBytes))
        // Keys saved without props come back with Unit.
        val props: Any = source.readParcelable<Parcelable>(loader) ?: Unit
        val hint = source.readParcelable<ScreenHint>(loader)
        // The saved persistence flag and rendering are not read back. Every restored key is
        // persistent and starts with WaitForBootstrap, while its screen key comes from the parcel.
        return WorkflowSectionKey(
            runnerServiceName, runnerId, parent, snapshot, props, hint!!,
            true, WaitForBootstrap,
            screenKey
        )
      }

      override fun newArray(size: Int): Array<WorkflowSectionKey?> {
        return arrayOfNulls(size)
      }
    }
  }
}
