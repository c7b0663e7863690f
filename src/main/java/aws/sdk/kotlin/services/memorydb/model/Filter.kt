/*
 * Pairs a filter name with a list of string values, as an immutable value. The nested Builder
 * stages both, fresh through the companion invoke block or preloaded through copy, and build hands
 * it to the private constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Filter private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val values: List<String>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Filter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Filter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is 31 * nameHash + valuesHash, with 0 for null. The list hash changes if the
        // same strings appear in a different order.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Filter

        if (name != other.name) return false
        // Values are compared in order, so the same strings reordered make two filters unequal. A
        // null list and an empty list are also unequal.
        if (values != other.values) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Filter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        // Kept by reference through build and copy, so the filter and its source share the list
        // object.
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Filter) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): Filter = Filter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
