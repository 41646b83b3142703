// Stands in for Compose UI tooling's Preview, PreviewParameter and PreviewParameterProvider.
package androidx.compose.ui.tooling.preview

import kotlin.reflect.KClass

/** Marks a composable shown by the IDE's preview; it has no effect at run time. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Repeatable
annotation class Preview(
  val name: String = "",
  val group: String = "",
  val showBackground: Boolean = false,
  val device: String = ""
)

/** Gives a preview parameter its values from [provider]. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class PreviewParameter(
  val provider: KClass<out PreviewParameterProvider<*>>,
  val limit: Int = Int.MAX_VALUE
)

/** The values that a [PreviewParameter] is shown with. */
interface PreviewParameterProvider<T> {
  val values: Sequence<T>
}
