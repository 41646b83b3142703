package com.squareup.dagger

/**
 * Marker for the dependency scope of one activity.
 */
public abstract class ActivityScope private constructor()
