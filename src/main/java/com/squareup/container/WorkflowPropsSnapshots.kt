package com.squareup.container

import com.squareup.container.BaseLegacyWorkflowRunner.PropsRenderingSnapshot
import io.reactivex.Observable

/* ktlint-disable no-multi-spaces max-line-length */

/** Maps the renderings and snapshots of [RxWorkflow1Host] to [PropsRenderingSnapshot]s. */
private object WorkflowPropsSnapshots {
  operator fun invoke(workflowHost: RxWorkflow1Host<*, *>): Observable<PropsRenderingSnapshot<*, *>> {
    // Each rendering is unwrapped as it arrives; a wrong rendering type errors the stream.
    return workflowHost.renderingsAndSnapshots.map { WorkflowSnapshotMapper(it) }
  }
}
