/*
 * Wraps the single configuration item returned for an aggregated resource lookup as an immutable
 * value built from a mutable Builder. The companion invoke and copy both run a block on a builder
 * and call build(), which passes the builder to the private constructor. The item is read there
 * once. Equality and hashing depend only on that item, and a null item hashes to 0.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAggregateResourceConfigResponse private constructor(builder: Builder) {
    public val configurationItem: ConfigurationItem? = builder.configurationItem

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAggregateResourceConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateResourceConfigResponse(")
        append("configurationItem=$configurationItem")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configurationItem?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAggregateResourceConfigResponse

        if (configurationItem != other.configurationItem) return false

        return true
    }

    /**
     * The new builder takes the same item reference, so with an empty block the copy equals this
     * response.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetAggregateResourceConfigResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationItem: ConfigurationItem? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAggregateResourceConfigResponse) : this() {
            this.configurationItem = x.configurationItem
        }

        @PublishedApi
        internal fun build(): GetAggregateResourceConfigResponse = GetAggregateResourceConfigResponse(this)

        // Each call builds a fresh item from the block and overwrites the previous one. Settings
        // from an earlier call are not kept.
        public fun configurationItem(block: ConfigurationItem.Builder.() -> Unit) {
            this.configurationItem = ConfigurationItem.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
