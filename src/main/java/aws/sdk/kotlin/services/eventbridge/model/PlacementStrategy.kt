/*
 * Pairs a field name with a PlacementStrategyType as an immutable value built from a nested
 * Builder. It is created through the companion invoke or derived with copy, and both end in build.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PlacementStrategy private constructor(builder: Builder) {
    public val field: String? = builder.field
    /**
     * PlacementStrategyType.fromValue always yields SdkUnknown, so two strategies with the same
     * type string compare equal through the data class equals on value.
     */
    public val type: PlacementStrategyType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PlacementStrategy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PlacementStrategy(")
        append("field=$field,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // With field null and type set, the result is just the type's hash, since 31 * 0 adds
        // nothing.
        var result = field?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlacementStrategy

        if (field != other.field) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PlacementStrategy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var field: String? = null
        public var type: PlacementStrategyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PlacementStrategy) : this() {
            this.field = x.field
            this.type = x.type
        }

        // Hands the Builder to the private constructor, which reads both fields once.
        @PublishedApi
        internal fun build(): PlacementStrategy = PlacementStrategy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
