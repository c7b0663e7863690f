/*
 * Describes one namespace filter: a required name, a required list of values and an optional
 * condition. The private constructor enforces the two required fields with requireNotNull, so
 * build throws IllegalArgumentException when either one is unset. correctErrors instead fills them
 * with placeholder values, so a builder can be completed without that failure.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NamespaceFilter private constructor(builder: Builder) {
    public val condition: FilterCondition? = builder.condition
    /**
     * This throws with the given message when the builder's name is null. For example,
     * NamespaceFilter { values = listOf() } sets no name and fails here.
     */
    public val name: NamespaceFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NamespaceFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NamespaceFilter(")
        append("condition=$condition,")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = condition?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        // name and values are never null at this point, so they are hashed directly without a
        // fallback to 0.
        result = 31 * result + values.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NamespaceFilter

        if (condition != other.condition) return false
        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): NamespaceFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var condition: FilterCondition? = null
        public var name: NamespaceFilterName? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NamespaceFilter) : this() {
            this.condition = x.condition
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): NamespaceFilter = NamespaceFilter(this)

        internal fun correctErrors(): Builder {
            // Fills in an SdkUnknown name and an empty values list, which are the only two fields
            // build would reject when null. condition is left as it is.
            if (name == null) name = NamespaceFilterName.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
            return this
        }
    }
}
