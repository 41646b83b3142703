package com.squareup.pos.backhandler;

/** Build constants of the back handler package: this is a release build. */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  private BuildConfig() {}
}
