package com.squareup.posencryption

/**
 * Props of [HieroglyphKeyWorkflow]. With [forceFetch], a key held from before is not used: a new
 * one is fetched.
 */
data class HieroglyphKeyProperties(val forceFetch: Boolean)
