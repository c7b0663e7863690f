/*
 * Holds an optional name plus an optional string-to-string property map, built through Builder.
 * invoke starts from an empty builder, and copy starts from a builder filled from an existing
 * instance. Equality and hashing use both fields, deferring to String and Map semantics.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Classification private constructor(builder: Builder) {
    public val name: String? = builder.name
    /**
     * The map reference from the builder is kept as is. Map equality ignores entry order, so {a=1,
     * b=2} equals {b=2, a=1}.
     */
    public val properties: Map<String, String>? = builder.properties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Classification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Classification(")
        append("name=$name,")
        append("properties=$properties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // With name null and an empty map, the result is 31*0 + 0 = 0, the same as when both
        // fields are null. equals still tells those two cases apart.
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Classification

        if (name != other.name) return false
        if (properties != other.properties) return false

        return true
    }

    /**
     * The block sees the current name and properties. Assigning a new map replaces the old one
     * rather than merging with it.
     */
    public fun copy(block: Builder.() -> Unit = {}): Classification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var properties: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Classification) : this() {
            this.name = x.name
            this.properties = x.properties
        }

        @PublishedApi
        internal fun build(): Classification = Classification(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
