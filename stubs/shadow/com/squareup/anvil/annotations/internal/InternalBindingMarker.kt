// Stand-in for the shaded Anvil annotation InternalBindingMarker (marks a generated binding module).
package shadow.com.squareup.anvil.annotations.internal

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class InternalBindingMarker(
  val originClass: KClass<*>,
  val isMultibinding: Boolean,
  val rank: Int = 0,
)
