/*
 * Ties the ReleaseSnapshotStrictModeCrash binding module to AppScope by exposing both as class
 * references in the anvil.hint package, where scanning can find them.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.strictmode.ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751
import kotlin.reflect.KClass

val com_squareup_workflow_strictmode_ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751_reference: KClass<ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751> =
    ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751::class

/**
 * Paired with the reference property above through the shared name prefix, differing only in its
 * suffix.
 */
val com_squareup_workflow_strictmode_ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751_scope0: KClass<AppScope> =
    AppScope::class
