package com.squareup.container

/**
 * The worker that a worker output action names: the part of [actionName] inside its outer
 * parentheses, as in `EmitWorkerOutputAction(worker)`; the whole name when it has none.
 */
internal fun workerKey(actionName: String): String =
  if ('(' in actionName && actionName.endsWith(')')) {
    actionName.substringAfter('(').substringBeforeLast(')')
  } else {
    actionName
  }
