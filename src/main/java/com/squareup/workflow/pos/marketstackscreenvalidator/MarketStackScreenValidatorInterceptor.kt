/*
 * Validates each rendering after its workflow renders, and throws when a rendering that implements
 * ValidatesNesting reports nested stack screens. Unsnapshottable and root sessions are skipped
 * before validate() runs. An Invalid result is tolerated only for an app root, a dev-only package
 * or a baseline match; otherwise an IllegalStateException includes the reported hierarchy.
 */
package com.squareup.workflow.pos.marketstackscreenvalidator

import com.squareup.workflow.pos.marketstackscreenvalidator.ValidatesNesting.ValidationResult.Invalid
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowIdentifierType.Snapshottable
import com.squareup.workflow1.WorkflowIdentifierType.Unsnapshottable
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import kotlin.reflect.KClass

class MarketStackScreenValidatorInterceptor : WorkflowInterceptor {

  override fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (
      P,
      S,
      WorkflowInterceptor.RenderContextInterceptor<P, S, O>?
    ) -> R,
    session: WorkflowSession
  ): R {
    // Passing null adds no render-context interceptor, and rendering first means every
    // non-throwing path returns this exact rendering unchanged.
    val rendering = proceed(renderProps, renderState, null)

    if (rendering !is ValidatesNesting) {
      return rendering
    }

    // Skip unsnapshottable and root workflows.
    if (session.identifier.realType is Unsnapshottable) return rendering
    // A session with no parent is the root workflow, which is never validated.
    if (session.parent == null) return rendering

    val validationResult = rendering.validate()
    // Valid results return here, so the class lookups below run only for invalid renderings.
    if (validationResult !is Invalid) return rendering

    // If this is not an app root (e.g. assigned using @MarketContainer) and
    // belongs to none of the excluded packages and is not listed in the baseline
    if (!isAppRoot(session) && !isDevOnly(session) && !isInBaseLine(session)) {
      throw IllegalStateException(
        "MarketStackScreen contains nested MarketStackScreens.Identifier: ${session.identifier} " +
          "\nScreen Hierarchy:\n${validationResult.nestedScreenHierarchyString}" +
          "If you have a legitimate use case for a nested MarketStackScreen, please use the " +
          "@MarketContainer annotation on the root MarketStackScreen.\n" +
          "See docs.example/navigation for more information.\n"
      )
    }

    return rendering
  }

  /**
   * Whether the workflow's package path contains one of the dev-only package names below.
   */
  private fun isDevOnly(session: WorkflowSession): Boolean {
    val packageRoots = listOf("demo", "fake", "development")
    return packageRoots.any { hasPackage(session, it) }
  }

  private fun hasPackage(
    session: WorkflowSession,
    packageName: String
  ): Boolean {
    // Splitting on dots matches whole segments only: "com.example.demo.ui" matches "demo", but
    // "com.example.demos" does not.
    return getJavaClass(session)
      ?.`package`
      ?.name
      ?.split(".")
      ?.contains(packageName) ?: false
  }

  private fun isAppRoot(session: WorkflowSession): Boolean {
    return isGateKeeper(session) || hasContainerAnnotation(session)
  }

  private fun isGateKeeper(session: WorkflowSession): Boolean {
    return getJavaClass(session)?.implements("com.squareup.gatekeeper.Gatekeeper") ?: false
  }

  private fun hasContainerAnnotation(session: WorkflowSession): Boolean {
    return getJavaClass(session)?.isAnnotationPresent(MarketContainer::class.java) ?: false
  }

  private fun getJavaClass(session: WorkflowSession): Class<out Any>? {
    return getKClass(session)?.java
  }

  private fun getKClass(session: WorkflowSession): KClass<*>? {
    val realType = session.identifier.realType
    // This cast relies on onRender having already returned for Unsnapshottable types before any
    // helper calls it.
    return (realType as Snapshottable).kClass
  }

  /**
   * Determines whether this [Class] implements the interface whose fully qualified class name
   * is [className].
   */
  private fun Class<*>.implements(className: String): Boolean {
    val interfaces = this.interfaces
    // Only one level of super-interfaces is searched, and interfaces declared on superclasses are
    // not included.
    val extendedInterfaces = interfaces.flatMap { it.interfaces.toList() }
    return (interfaces.toList() + extendedInterfaces).any { it.name == className }
  }

  private fun isInBaseLine(session: WorkflowSession): Boolean {
    // This is a substring match on the type name, so any longer name containing a baseline entry
    // also passes.
    return baseline.any { session.identifier.realType.typeName.contains(it) }
  }
}
