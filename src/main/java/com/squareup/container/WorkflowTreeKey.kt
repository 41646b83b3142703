package com.squareup.container

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.mortar.android.getScope
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.LayeringUtils
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.ViewEnvironment
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import okio.ByteString

/**
 * A back stack key for one layer of a legacy workflow's rendering: the runner that renders it
 * ([runnerServiceName], in the scope [runnerId]), the workflow's latest [snapshot] and [props], so
 * that the workflow can be restarted from the key, and the [layerRendering] shown.
 *
 * Keys of the same runner, id and screen are equal, whatever their snapshot, props or rendering.
 */
abstract class WorkflowTreeKey(
  val runnerServiceName: String,
  val runnerId: String,
  private val parent: ContainerTreeKey?,
  var snapshot: TreeSnapshot,
  var props: Any,
  val hint: ScreenHint,
  val isPersistent: Boolean,
  var layerRendering: LayerRendering,
  val screenKey: ScreenKey = LayeringUtils.screenKey(layerRendering)
) : ContainerTreeKey() {

  override val parentKey: ContainerTreeKey? get() = parent

  override val name: String get() = "${javaClass.simpleName}:$runnerServiceName:$screenKey"

  /** The key of the screen this key shows. */
  fun screenKey(): ScreenKey = screenKey

  /** The layer this key shows its screen in. */
  val layer: PosLayering get() = toLayer

  /** This key under [newParent], with the same fields. */
  abstract fun reparent(newParent: ContainerTreeKey): WorkflowTreeKey

  /**
   * Written in the order the keys' [PathCreator]s read: service name, id, parent, screen key,
   * snapshot, props (when they are parcelable) and hint.
   */
  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(runnerServiceName)
    dest.writeString(runnerId)
    dest.writeParcelable(parent, flags)
    dest.writeString(screenKey.value)
    dest.writeByteArray(snapshot.toByteString().toByteArray())
    dest.writeParcelable(props as? Parcelable, flags)
    dest.writeParcelable(hint, flags)
  }

  override fun equals(other: Any?): Boolean =
    other is WorkflowTreeKey &&
      other.javaClass == javaClass &&
      other.runnerServiceName == runnerServiceName &&
      other.runnerId == runnerId &&
      other.screenKey == screenKey &&
      other.parent == parent

  override fun hashCode(): Int =
    listOf(javaClass, runnerServiceName, runnerId, screenKey, parent).hashCode()
}

/** The fields every key's creator reads, before it builds the key of its own class. */
internal class TreeKeyParcelFields(source: Parcel) {
  private val loader = WorkflowTreeKey::class.java.classLoader
  val runnerServiceName: String = source.readString()!!
  val runnerId: String = source.readString()!!
  val parent: ContainerTreeKey? = source.readParcelable<Parcelable>(loader) as ContainerTreeKey?
  val screenKey: ScreenKey = ScreenKey(source.readString()!!)
  val snapshot: TreeSnapshot = TreeSnapshot.parse(ByteString.of(*source.createByteArray()!!))
  val props: Any = source.readParcelable<Parcelable>(loader) ?: Unit
  val hint: ScreenHint = source.readParcelable(loader)!!
}

/** A [WorkflowTreeKey] shown as a view (not a dialog). */
abstract class WorkflowLayoutKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  screenKey: ScreenKey = LayeringUtils.screenKey(layerRendering)
) : WorkflowTreeKey(
  runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering, screenKey
) {
  /** The runner of this key, a service of the Mortar scope that [context] carries. */
  fun getRunner(context: Context): BaseLegacyWorkflowRunner<*, *, *> =
    context.getScope().getService(runnerServiceName)
}

/**
 * The key of the body layer. It also carries the [environment] its view is built with, and
 * [updatedHistorySink] signals when its runner updated the keys of the back stack.
 */
class WorkflowBodyKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  var environment: ViewEnvironment,
  screenKey: ScreenKey = LayeringUtils.screenKey(layerRendering)
) : WorkflowLayoutKey(
  runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering, screenKey
) {
  val updatedHistorySink: MutableSharedFlow<Unit> =
    MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  override fun reparent(newParent: ContainerTreeKey) = WorkflowBodyKey(
    runnerServiceName, runnerId, newParent, snapshot, props, hint, isPersistent, layerRendering,
    environment, screenKey
  )

  companion object {
    /** Restored keys are persistent and wait for their workflow's rendering. */
    @JvmField
    val CREATOR: Parcelable.Creator<WorkflowBodyKey> = object : PathCreator<WorkflowBodyKey>() {
      override fun doCreateFromParcel(source: Parcel): ContainerTreeKey = TreeKeyParcelFields(source).run {
        WorkflowBodyKey(
          runnerServiceName, runnerId, parent, snapshot, props, hint, true, WaitForBootstrap,
          ViewEnvironment.EMPTY, screenKey
        )
      }

      override fun newArray(size: Int): Array<WorkflowBodyKey?> = arrayOfNulls(size)
    }
  }
}

/** The key of the card layer. */
@com.squareup.container.layer.CardScreen
class WorkflowCardKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  screenKey: ScreenKey = LayeringUtils.screenKey(layerRendering)
) : WorkflowLayoutKey(
  runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering, screenKey
) {
  override fun reparent(newParent: ContainerTreeKey) = WorkflowCardKey(
    runnerServiceName, runnerId, newParent, snapshot, props, hint, isPersistent, layerRendering,
    screenKey
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkflowCardKey> = object : PathCreator<WorkflowCardKey>() {
      override fun doCreateFromParcel(source: Parcel): ContainerTreeKey = TreeKeyParcelFields(source).run {
        WorkflowCardKey(
          runnerServiceName, runnerId, parent, snapshot, props, hint, true, WaitForBootstrap,
          screenKey
        )
      }

      override fun newArray(size: Int): Array<WorkflowCardKey?> = arrayOfNulls(size)
    }
  }
}

/** The key of the full sheet layer, shown full screen over the body. */
@com.squareup.container.spot.ModalBodyScreen
class WorkflowFullSheetKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  screenKey: ScreenKey = LayeringUtils.screenKey(layerRendering)
) : WorkflowLayoutKey(
  runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering, screenKey
) {
  override fun reparent(newParent: ContainerTreeKey) = WorkflowFullSheetKey(
    runnerServiceName, runnerId, newParent, snapshot, props, hint, isPersistent, layerRendering,
    screenKey
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkflowFullSheetKey> = object : PathCreator<WorkflowFullSheetKey>() {
      override fun doCreateFromParcel(source: Parcel): ContainerTreeKey = TreeKeyParcelFields(source).run {
        WorkflowFullSheetKey(
          runnerServiceName, runnerId, parent, snapshot, props, hint, true, WaitForBootstrap,
          screenKey
        )
      }

      override fun newArray(size: Int): Array<WorkflowFullSheetKey?> = arrayOfNulls(size)
    }
  }
}

/** The key of the card over sheet layer: a card shown over a full sheet. */
@com.squareup.container.layer.CardOverSheetScreen
class WorkflowCardOverSheetKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  screenKey: ScreenKey = LayeringUtils.screenKey(layerRendering)
) : WorkflowLayoutKey(
  runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering, screenKey
) {
  override fun reparent(newParent: ContainerTreeKey) = WorkflowCardOverSheetKey(
    runnerServiceName, runnerId, newParent, snapshot, props, hint, isPersistent, layerRendering,
    screenKey
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkflowCardOverSheetKey> =
      object : PathCreator<WorkflowCardOverSheetKey>() {
        override fun doCreateFromParcel(source: Parcel): ContainerTreeKey = TreeKeyParcelFields(source).run {
          WorkflowCardOverSheetKey(
            runnerServiceName, runnerId, parent, snapshot, props, hint, true, WaitForBootstrap,
            screenKey
          )
        }

        override fun newArray(size: Int): Array<WorkflowCardOverSheetKey?> = arrayOfNulls(size)
      }
  }
}

/** The key of the dialog layer, shown as a dialog over the screens below. It is never persistent. */
class WorkflowDialogKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  layerRendering: LayerRendering,
  screenKey: ScreenKey = LayeringUtils.screenKey(layerRendering)
) : WorkflowTreeKey(
  runnerServiceName, runnerId, parent, snapshot, props, hint, false, layerRendering, screenKey
) {
  override fun reparent(newParent: ContainerTreeKey) = WorkflowDialogKey(
    runnerServiceName, runnerId, newParent, snapshot, props, hint, layerRendering, screenKey
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkflowDialogKey> = object : PathCreator<WorkflowDialogKey>() {
      override fun doCreateFromParcel(source: Parcel): ContainerTreeKey = TreeKeyParcelFields(source).run {
        WorkflowDialogKey(
          runnerServiceName, runnerId, parent, snapshot, props, hint, WaitForBootstrap, screenKey
        )
      }

      override fun newArray(size: Int): Array<WorkflowDialogKey?> = arrayOfNulls(size)
    }
  }
}
