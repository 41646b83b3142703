/*
 * Defines the attribute key names used by the Datadog attribute code, and fixes the Java facade
 * class name with JvmName. Each hyphenated plain key names an entry that RealDatadogAttributes
 * puts in its global attribute map. The keys with the "context." prefix match the names those
 * entries get in the context-namespaced view.
 */
@file:JvmName("DatadogAttributesKt")

package com.squareup.datadog

public const val KEY_ACTIVE_USER_JOURNEY_NAMES: String = "active-user-journey-names"

public const val KEY_ACTIVE_USER_JOURNEY_IDS: String = "active-user-journey-ids"

public const val KEY_DEVICE_ID: String = "device-id"

public const val KEY_DEVICE_ID_TYPE: String = "device-id-type"

public const val KEY_GIT_SHA: String = "git-sha"

public const val KEY_REGISTER_VERSION_CODE: String = "register-version-code"

public const val KEY_REGISTER_VERSION_NAME: String = "register-version-name"

public const val KEY_R8_VERSION: String = "r8-version"

public const val KEY_SESSION_TOKEN: String = "session-token"

public const val KEY_VERTICAL: String = "vertical"

public const val KEY_IS_SUPER_POS: String = "is-super-pos"

public const val KEY_MODE_ID: String = "mode_id"

public const val KEY_SERVER_ENVIRONMENT: String = "server-environment"

public const val KEY_SERVER_ENVIRONMENT_URL: String = "server-environment-url"

public const val KEY_BUILD_FLAVOR: String = "build-flavor"

/**
 * Uses the same "context." prefix, though the screen owner is not one of the built global
 * attributes.
 */
public const val CONTEXT_SCREEN_OWNER_KEY: String = "context.screen-owner"

/**
 * Equals "context." plus KEY_ACTIVE_USER_JOURNEY_NAMES, the key this entry gets in the
 * context-namespaced maps.
 */
public const val CONTEXT_ACTIVE_JOURNEY_NAMES_KEY: String = "context.active-user-journey-names"

/**
 * Likewise "context." plus KEY_ACTIVE_USER_JOURNEY_IDS.
 */
public const val CONTEXT_ACTIVE_JOURNEY_IDS_KEY: String = "context.active-user-journey-ids"

public const val KEY_DEVICE_TYPE: String = "device.type"

public const val KEY_DEVICE_NAME: String = "device.name"

public const val KEY_DEVICE_MODEL: String = "device.model"

public const val KEY_DEVICE_BRAND: String = "device.brand"

public const val KEY_DEVICE_ARCHITECTURE: String = "device.architecture"
