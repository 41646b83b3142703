package com.squareup.filepicker

/** Lets the user pick a file. */
interface FilePicker
