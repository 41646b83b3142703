// Stand-in for the mortar library's MortarScope (a tree of scopes, each holding named services).
package mortar

/**
 * A named scope in a tree. It holds services by name (a child sees its parents' services) and
 * the [Scoped] objects registered in it, which hear [Scoped.onEnterScope] when registered and
 * [Scoped.onExitScope] when the scope is destroyed. Destroying a scope destroys its children first.
 */
class MortarScope private constructor(
  val name: String,
  val parent: MortarScope?,
  private val services: Map<String, Any>,
) {
  private val children = LinkedHashMap<String, MortarScope>()
  private val tearDowns = LinkedHashSet<Scoped>()

  var isDestroyed: Boolean = false
    private set

  /** The names of this scope and its parents, joined by '>', from the root down. */
  val path: String
    get() = if (parent == null) name else "${parent.path}>$name"

  val childScopes: List<MortarScope>
    get() = children.values.toList()

  fun hasService(serviceName: String): Boolean =
    services.containsKey(serviceName) || parent?.hasService(serviceName) == true

  /** The service registered under [serviceName] here or in a parent. */
  @Suppress("UNCHECKED_CAST")
  fun <T> getService(serviceName: String): T {
    checkAlive()
    return (services[serviceName] ?: parent?.takeIf { it.hasService(serviceName) }
      ?.getService<Any>(serviceName)
      ?: throw IllegalArgumentException("No service $serviceName found in scope $path")) as T
  }

  /** Registers [scoped]: it hears onEnterScope now and onExitScope when this scope ends. */
  fun register(scoped: Scoped) {
    checkAlive()
    if (tearDowns.add(scoped)) scoped.onEnterScope(this)
  }

  fun findChild(childName: String): MortarScope? = children[childName]

  fun buildChild(): Builder = Builder(this)

  /** Ends this scope and its children; registered [Scoped]s hear onExitScope once. */
  fun destroy() {
    if (isDestroyed) return
    children.values.toList().forEach { it.destroy() }
    isDestroyed = true
    val exiting = tearDowns.toList()
    tearDowns.clear()
    exiting.forEach { it.onExitScope() }
    parent?.children?.remove(name)
  }

  private fun checkAlive() {
    check(!isDestroyed) { "Scope $path was destroyed" }
  }

  override fun toString(): String = "MortarScope@${Integer.toHexString(hashCode())}{path='$path'}"

  class Builder internal constructor(private val parent: MortarScope?) {
    private val services = LinkedHashMap<String, Any>()

    fun withService(serviceName: String, service: Any): Builder {
      check(!services.containsKey(serviceName)) { "Service $serviceName is already registered" }
      services[serviceName] = service
      return this
    }

    /** Makes the scope; services that are [Scoped] are registered in it. */
    fun build(name: String): MortarScope {
      val scope = MortarScope(name, parent, LinkedHashMap(services))
      if (parent != null) {
        parent.checkAlive()
        check(!parent.children.containsKey(name)) {
          "Scope ${parent.path} already has a child named $name"
        }
        parent.children[name] = scope
      }
      services.values.forEach { if (it is Scoped) scope.register(it) }
      return scope
    }
  }

  companion object {
    @JvmStatic
    fun buildRootScope(): Builder = Builder(null)
  }
}
