package com.squareup.filepicker

import javax.inject.Inject

/** For an app that picks no files. */
class NoopFilePicker @Inject constructor() : FilePicker
