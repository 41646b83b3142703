package com.squareup.pos.backhandler

import logcat.logcat

internal object BackHandlerPrinter {
  private val tag = BackHandlerPrinter::class.java.simpleName
  private var indent: String = ""
  /**
   * Guards nested onBack calls, such as a delegating handler calling its delegate, so the tree is
   * logged once per back event.
   */
  private var printing = false

  /**
   * Useful for debugging; this allows you to trace the back chain. Logs [message] and the tree
   * of handlers under [backHandler], then runs [action]. Calls made while printing only run
   * [action].
   */
  fun printOnce(message: String, backHandler: BackHandler, action: () -> Unit) {
    if (printing) {
      action()
    } else {
      printing = true
      logcat(tag) { message }
      print(backHandler)
      action()
      printing = false
    }
  }

  private fun print(backHandler: BackHandler) {
    // Delegating wrappers are not logged; their delegate is printed at the same indent.
    if (backHandler is DelegatingBackHandler) {
      print(backHandler.delegate)
    } else {
      val enabledStr = if (backHandler.isEnabled) "T" else "F"
      logcat(tag) {
        "$indent($enabledStr) ${backHandler.javaClass.simpleName} ${backHandler.name()}"
      }
      val existingIndent = indent
      indent += "- "
      for (child in backHandler.children) {
        print(child)
      }
      // Restore indent to what it was.
      indent = existingIndent
    }
  }
}
