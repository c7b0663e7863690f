/*
 * Pairs a filter type with a list of strings to form one immutable service-principal filter. Its
 * shape matches the resource-type filter, but the two are separate classes and are never equal to
 * each other. Values pass from a DSL-filled Builder through build() into the private constructor.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregatorFilterServicePrincipal private constructor(builder: Builder) {
    public val type: AggregatorFilterType? = builder.type
    /**
     * Equality depends on order: the same strings in a different order give an unequal filter.
     */
    public val value: List<String>? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregatorFilterServicePrincipal = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregatorFilterServicePrincipal(")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * The exact class check rejects a resource-type filter even when its type and list are the
     * same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregatorFilterServicePrincipal

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Both type and list pass into the copy by reference unless the block changes them.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregatorFilterServicePrincipal = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: AggregatorFilterType? = null
        public var value: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregatorFilterServicePrincipal) : this() {
            this.type = x.type
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): AggregatorFilterServicePrincipal = AggregatorFilterServicePrincipal(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
