package com.squareup.dagger

/**
 * Marker for the application-wide dependency scope: one graph for the life of the process.
 */
public abstract class AppScope private constructor()
