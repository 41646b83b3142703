package com.squareup.container

/**
 * Returns true if the given [WorkflowTreeKey] belongs to the service of [runner].
 */
private class SameServiceKeyFilter(private val runner: BaseLegacyWorkflowRunner<*, *, *>) : (WorkflowTreeKey) -> Boolean {
  override fun invoke(key: WorkflowTreeKey): Boolean {
    // Only service names are compared, so the key's scope and layer are ignored.
    return key.runnerServiceName == runner.serviceName
  }
}
