package com.squareup.container

import com.squareup.util.Strings
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowIdentifier
import com.squareup.workflow1.WorkflowIdentifierType
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession

/** The name of the workflow kind this identifies, without the package. */
fun WorkflowIdentifier.toLoggingName(): String =
  when (val type = realType) {
    is WorkflowIdentifierType.Snapshottable -> type.kClass.java.name.substringAfterLast('.')
    is WorkflowIdentifierType.Unsnapshottable -> type.kType.toString()
  }

/** The name of this session's workflow, with its render key when it has one. */
fun WorkflowSession.toLoggingName(): String {
  val name = identifier.toLoggingName()
  return if (renderKey.isEmpty()) name else "$name($renderKey)"
}

/** The action's name, without the com.squareup package. */
fun WorkflowAction<*, *, *>.toLoggingShortName(): String = Strings.stripSquarePackage(debuggingName)
