package com.squareup.user

import java.io.File

/** Where each user's files live. */
object Users {
  /** The directory named [name] (a user id, possibly prefixed) under [root]. */
  @JvmStatic fun getUserDirectory(
    root: File,
    name: String
  ): File = File(root, name)
}
