package com.squareup.datadog

import com.squareup.util.BuildFlavor

/**
 * Attributes attached to Datadog telemetry. The namespaced maps are views of globalAttributes.
 */
public interface DatadogAttributes {
  public val buildFlavor: BuildFlavor

  /**
   * Derived from the build flavor. Release builds may still report a non-production name.
   */
  public val environmentName: String

  /**
   * Also reported as one of the global attributes.
   */
  public val sessionToken: String

  /**
   * Global attributes, without a namespace.
   */
  public val globalAttributes: Map<String, Any>

  /** The global attributes with their keys prefixed with "context." */
  public val globalAttributesWithContextNamespace: Map<String, Any>

  /**
   * The string-valued entries of [globalAttributesWithContextNamespace].
   */
  public val globalAttributesWithContextNamespaceStrings: Map<String, String>

  /**
   * Rebuilds the attributes and replaces the RUM global attributes with them.
   */
  public fun updateRumGlobalAttributes()

  /**
   * The owner of the current screen.
   */
  public var screenOwner: String
  
  /**
   * Get the server environment name.
   */
  public val serverEnvironment: String
  
  /**
   * Get the server environment URL.
   */
  public val serverEnvironmentUrl: String
}
