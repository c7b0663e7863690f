/*
 * Immutable cache settings in which type must be set, while namespace, location and modes are
 * optional. build() throws IllegalArgumentException when type is null, and correctErrors()
 * prevents that by filling in a placeholder. Instances are created with invoke or copy through the
 * Builder, and equality, hashing and toString cover all four fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProjectCache private constructor(builder: Builder) {
    public val cacheNamespace: String? = builder.cacheNamespace
    public val location: String? = builder.location
    /**
     * The modes list is held by reference from the Builder. Its equality and hash depend on
     * element order, so the same modes in a different order give a different ProjectCache.
     */
    public val modes: List<CacheMode>? = builder.modes
    /**
     * A null type stops construction with IllegalArgumentException carrying this message, so a
     * built instance always has a type.
     */
    public val type: CacheType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectCache = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProjectCache(")
        append("cacheNamespace=$cacheNamespace,")
        append("location=$location,")
        append("modes=$modes,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cacheNamespace?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (modes?.hashCode() ?: 0)
        // type needs no null fallback because the constructor guarantees it is set.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectCache

        if (cacheNamespace != other.cacheNamespace) return false
        if (location != other.location) return false
        if (modes != other.modes) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ProjectCache = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cacheNamespace: String? = null
        public var location: String? = null
        public var modes: List<CacheMode>? = null
        public var type: CacheType? = null

        @PublishedApi
        internal constructor()

        // The source instance's non-null type carries over, so copy() builds successfully unless
        // the block sets type to null.
        @PublishedApi
        internal constructor(x: ProjectCache) : this() {
            this.cacheNamespace = x.cacheNamespace
            this.location = x.location
            this.modes = x.modes
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ProjectCache = ProjectCache(this)

        internal fun correctErrors(): Builder {
            // Supplies a CacheType.SdkUnknown placeholder only when type is null, so a following
            // build() cannot fail on it.
            if (type == null) type = CacheType.SdkUnknown("no value provided")
            return this
        }
    }
}
