// Stand-in for the shaded flow library's Path (a screen key that a view's Context can carry).
package shadow.flow.path

import android.content.Context

/** A screen key. A Context made for a screen answers [SERVICE_NAME] with its Path. */
abstract class Path {
  companion object {
    const val SERVICE_NAME: String = "flow.path.Path"

    @JvmStatic
    fun hasPath(context: Context): Boolean = context.getSystemService(SERVICE_NAME) is Path

    @JvmStatic
    fun <T : Path> get(context: Context): T {
      @Suppress("UNCHECKED_CAST")
      return checkNotNull(context.getSystemService(SERVICE_NAME) as T?) { "Context has no Path" }
    }
  }
}
