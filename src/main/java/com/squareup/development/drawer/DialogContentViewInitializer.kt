package com.squareup.development.drawer

/**
 * Lets a build add its development tools to the content of the SDK's dialogs, as
 * [ContentViewInitializer] does for the activities' content. A release build adds nothing.
 */
interface DialogContentViewInitializer
