package com.squareup.environment;

/** Tells which server environment the app talks to. */
public interface EnvironmentResolver {
  Endpoint getEndpoint();

  /** True when {@link #getEndpoint()} is {@link Production}. */
  default boolean isProduction() {
    return getEndpoint() == Production.INSTANCE;
  }
}
