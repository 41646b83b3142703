// Stand-in for the shaded Anvil annotation ContributesBinding (binds a class to its bound type in a scope).
package shadow.com.squareup.anvil.annotations

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@JvmRepeatable(ContributesBinding.Container::class)
@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesBinding(
  val scope: KClass<*>,
  val boundType: KClass<*> = Unit::class,
  val ignoreQualifier: Boolean = false,
) {
  /** Holds several bindings of one class, one for each bound type. */
  @Target(AnnotationTarget.CLASS)
  @Retention(AnnotationRetention.RUNTIME)
  annotation class Container(vararg val value: ContributesBinding)
}
