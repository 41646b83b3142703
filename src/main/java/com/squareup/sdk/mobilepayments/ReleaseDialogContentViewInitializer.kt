package com.squareup.sdk.mobilepayments

import com.squareup.development.drawer.DialogContentViewInitializer

/**
 * The release build has no development drawer, so dialogs get nothing added to their content.
 */
internal class ReleaseDialogContentViewInitializer : DialogContentViewInitializer
