/*
 * Defines a workflow layout key marked with the WorkflowMaster annotation, holding the runner
 * names, parent, snapshot, props, hint, persistence flag, rendering and screen key. The public
 * constructor derives the screen key from the rendering. The private one takes the key explicitly,
 * so reparenting and restoring from a Parcel keep the existing key instead of recomputing it.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.WorkflowMaster
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.LayeringUtils
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import kotlin.jvm.JvmField
import okio.ByteString

@WorkflowMaster
class WorkflowMasterKey private constructor(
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
) {
  /**
   * Derives the screen key from layerRendering through LayeringUtils, then delegates to the
   * private constructor.
   */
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
   * Copies every field and changes only the parent; screenKey is passed as it stands rather than
   * derived again from the rendering.
   */
  override fun reparent(newParent: ContainerTreeKey) = WorkflowMasterKey(
      runnerServiceName, runnerId, newParent, snapshot, props, hint, isPersistent,
      layerRendering,
      screenKey
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkflowMasterKey> = object : PathCreator<WorkflowMasterKey>() {
      // Parcel reads are positional, so fields come back in a fixed order that must match the
      // writer: service name, runner id, parent, screen key, snapshot bytes, props, hint. A null
      // string, byte array or hint throws at its !!, and the parent cast throws unless the value
      // is a ContainerTreeKey.
      override fun doCreateFromParcel(source: Parcel): ContainerTreeKey {
        val runnerServiceName = source.readString()!!
        val runnerId = source.readString()!!
        // The parent, props and hint Parcelables are loaded with WorkflowTreeKey's class loader.
        val loader = WorkflowTreeKey::class.java.classLoader
        val parent = source.readParcelable<Parcelable>(loader) as ContainerTreeKey
        val screenKey = ScreenKey(source.readString()!!)
        val snapshotBytes = source.createByteArray()!!
        val savedState = TreeSnapshot.parse(ByteString.of(*snapshotBytes))
        // Keys saved without props come back with Unit.
        val props: Any = source.readParcelable<Parcelable>(loader) ?: Unit
        val hint = source.readParcelable<ScreenHint>(loader)
        // A restored key is always persistent, gets WaitForBootstrap as its rendering, and keeps
        // the screen key read from the parcel.
        return WorkflowMasterKey(
            runnerServiceName, runnerId, parent, savedState, props, hint!!,
            true, WaitForBootstrap,
            screenKey
        )
      }

      // Returns an array of the requested size filled with nulls.
      override fun newArray(size: Int): Array<WorkflowMasterKey?> {
        return arrayOfNulls(size)
      }
    }
  }
}
