/*
 * Wraps state snapshotting to check that Parcelable states survive a parcel round trip.
 * onSnapshotState lets the snapshot be taken first through proceed. Then, when shouldVerify()
 * allows it, it reads the snapshot bytes back as a Parcelable using Snapshot's class loader. Each
 * state class is checked at most once, tracked by name in seenClasses. A failure is rethrown with
 * the workflow identifier and state description attached, and otherwise the snapshot is returned
 * unchanged.
 */
package com.squareup.workflow.pos

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.getLogString
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import javax.inject.Inject
import logcat.LogPriority.DEBUG
import logcat.logcat

/**
 * Interceptor that inspects states as they're serialized and verifies that they can be parceled
 * and unparceled safely.
 */
class ParcelableTesterWorkflowInterceptor @Inject constructor() : WorkflowInterceptor {
  /**
   * Names seeded here count as already seen, so states of these classes are never checked.
   */
  private val seenClasses: MutableSet<String> = mutableSetOf(
    // Manually added classes to wave through the interceptor.
    "com.squareup.checkout.v2.itemconfiguration.ItemConfigurationState\$ShowingApplyDiscountPasscodePrompt",
    "com.squareup.checkout.v2.itemconfiguration.ItemConfigurationState\$ShowingConfigureDetail",
    "com.squareup.checkout.v2.itemconfiguration.ItemConfigurationState\$ShowingPriceEntryDetail",
    "com.squareup.checkout.v2.itemconfiguration.ItemConfigurationState\$ShowingPercentDiscountEntryScreen",
    "com.squareup.checkout.v2.itemconfiguration.ItemConfigurationState\$ShowingMoneyDiscountEntryScreen",
    "com.squareup.teamapplet.TeamMemberSelectedDetailWorkflowState\$ShowingTeamMemberDetails"
  )

  override fun <S> onSnapshotState(
    state: S,
    proceed: (S) -> Snapshot?,
    session: WorkflowSession
  ): Snapshot? {
    // The snapshot is produced before any check, so the check never alters what is returned.
    val rendering = proceed(state)

    if (shouldVerify() && rendering != null && state is Parcelable) {
      // add returns false for a name already present, so later snapshots of the same class skip
      // the round trip. The name stays recorded even if this check throws.
      if (seenClasses.add(state::class.java.name)) {
        try {
          // Try to unparcel the snapshot bytes with the Snapshot classloader.
          val bytes = rendering.bytes()
          // An empty snapshot has nothing to unparcel and passes with rewritten set to null.
          val rewritten = if (bytes.size > 0) {
            Parcel.obtain().run {
              val byteArray = bytes.toByteArray()
              unmarshall(byteArray, 0, byteArray.size)
              // unmarshall leaves the read position at the end of the data, so it is reset to 0
              // before reading.
              setDataPosition(0)
              @Suppress("DEPRECATION")
              if (SDK_INT >= TIRAMISU) {
                readParcelable(Snapshot::class.java.classLoader, Any::class.java)!! as Parcelable
              } else {
                readParcelable<Parcelable>(Snapshot::class.java.classLoader)!!
              }.also { recycle() }
            }
          } else {
            null
          }
          logcat(DEBUG) { "Verified serialization and deserialization of ${state.getLogString()}. $rewritten" }
        } catch (ex: RuntimeException) {
          // Any RuntimeException while reading, including a null result failing the !! above, is
          // rethrown with the workflow and state named and the original kept as the cause.
          throw RuntimeException(
            """
            Serialization of Snapshot failed with the following error: "${ex.message}"

            Workflow: ${session.identifier}
            State: ${state.getLogString()}
            """,
            ex
          )
        }
      }
    }

    return rendering
  }

  private companion object {
    private const val VERIFICATION_ENABLED = true

    private fun shouldVerify() = false
  }
}
