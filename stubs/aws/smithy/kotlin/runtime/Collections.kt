/*
 * Stand-in for the runtime library's attribute collections: typed keys in a mutable map, read with
 * `context[key]`. Written from the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.collections

/** A typed key; two keys are the same when their names are. */
public data class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

public interface Attributes {
    public val keys: Set<AttributeKey<*>>
    public fun <T : Any> getOrNull(key: AttributeKey<T>): T?
    public operator fun contains(key: AttributeKey<*>): Boolean
}

public interface MutableAttributes : Attributes {
    public operator fun <T : Any> set(key: AttributeKey<T>, value: T)
    public fun remove(key: AttributeKey<*>)
}

/** The value under [key]; a missing key is an error. */
public operator fun <T : Any> Attributes.get(key: AttributeKey<T>): T =
    getOrNull(key) ?: throw IllegalStateException("No instance for $key")

public fun mutableAttributes(): MutableAttributes = MapAttributes()

public fun emptyAttributes(): Attributes = MapAttributes()

public fun attributesOf(vararg pairs: Pair<AttributeKey<*>, Any>): Attributes =
    MapAttributes().also { attrs -> pairs.forEach { attrs.map[it.first] = it.second } }

internal class MapAttributes : MutableAttributes {
    internal val map = LinkedHashMap<AttributeKey<*>, Any>()
    override val keys: Set<AttributeKey<*>> get() = map.keys

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getOrNull(key: AttributeKey<T>): T? = map[key] as T?
    override fun contains(key: AttributeKey<*>): Boolean = key in map
    override fun <T : Any> set(key: AttributeKey<T>, value: T) { map[key] = value }
    override fun remove(key: AttributeKey<*>) { map.remove(key) }
}
