package com.squareup.metron.events

import com.squareup.owners.Team
import com.squareup.util.Objects

public sealed interface ErrorEvent : Message {
  /**
   * Base Metron Error type.
   */
  public abstract class Error(
    override val team: Team,
    @Transient val throwable: Throwable? = null,
    val attributes: Map<String, Any?> = emptyMap()
  ) : ErrorEvent {
    /**
     * Defaults to name. Gson skips transient fields by default, so this field and throwable stay
     * out of serialized attributes.
     */
    @Transient open val message: String = name
  }

  /**
   * team has no default and comes last, so callers that skip the defaulted arguments must pass it
   * by name.
   */
  public class GeneralError(
    /** Message of the error */
    override val message: String,
    /** Cause of the error */
    throwable: Throwable? = null,
    /** Additional attributes of the error */
    attributes: Map<String, Any?> = emptyMap(),
    team: Team
  ) : Error(team, throwable, attributes)

  public class ImageLibraryFullSizeImageFetchFailed(
    throwable: Throwable
  ) : Error(Team.SQUID_PLATFORM, throwable)

  public class ImageEditingLoadBitmapFailed(
    imageWidth: Int,
    imageHeight: Int,
    inSampleSize: Int
  ) : Error(Team.SQUID_PLATFORM) {
    /**
     * Built once at construction. For imageWidth=4000, imageHeight=3000, inSampleSize=4, the text
     * after the class name reads "Failed to load bitmap with imageWidth=4000, imageHeight=3000,
     * inSampleSize=4".
     */
    override val message: String = Objects.getHumanClassName(javaClass) + ": " +
      "Failed to load bitmap with imageWidth=$imageWidth, imageHeight=$imageHeight, " +
      "inSampleSize=$inSampleSize"
  }

  public class DuplicateLineItemIdsError(
    public val pricedOrderDuplicateId: String,
    public val pricedOrderProperties: Map<String, Any?>,
    public val originalOrderDuplicateId: String,
    public val originalOrderProperties: Map<String, Any?>,
    throwable: Throwable
  ) : Error(team = Team.CART_PLATFORM_ANDROID, throwable)

  /** Error reported by help messaging. */
  public open class HelpMessagingError(
    public val errorDescription: String,
    throwable: Throwable? = null,
    attributes: Map<String, Any?> = emptyMap(),
  ) : Error(
    team = Team.GROWTH,
    throwable = throwable,
    attributes = attributes
  ) {
    /**
     * The same for every instance and subclass; the specific text travels in errorDescription
     * instead.
     */
    override val message: String = "HelpMessagingError"
  }

  /**
   * An error indicating that a snapshot has taken a long time to generate.
   */
  public class SlowSnapshotError(
    public val duration: Int,
    public val sessionId: String,
    public val workflowName: String,
    public val snapshot: String,
  ) : Error(Team.MOBILE_PERFORMANCE)

  /**
   * An error indicating that a render has taken a long time to complete.
   */
  public class SlowRenderError(
    public val duration: Int,
    public val sessionId: String,
    public val workflowName: String,
    public val renderState: Map<String, Any?>,
    public val renderProps: Map<String, Any?>,
  ) : Error(Team.MOBILE_PERFORMANCE)


  /**
   * This exception is not intended to be reported to Bugsnag.
   */
  public open class BugsnagExcludedThrowable(
    message: String? = null,
    cause: Throwable? = null
  ) : Throwable(message, cause)
}
