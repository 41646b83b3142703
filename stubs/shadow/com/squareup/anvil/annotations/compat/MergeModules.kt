// Stand-in for the shaded Anvil annotation MergeModules (merges a scope's contributed modules).
package shadow.com.squareup.anvil.annotations.compat

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MergeModules(
  val scope: KClass<*>,
  val exclude: Array<KClass<*>> = [],
)
