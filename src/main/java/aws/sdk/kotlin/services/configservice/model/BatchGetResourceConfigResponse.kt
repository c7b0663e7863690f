/*
 * Carries two optional lists as an immutable response, one of BaseConfigurationItem values and one
 * of ResourceKey values, each set independently on the Builder. Instances come only from
 * Builder.build, via the companion invoke or copy. Equality compares both lists element by element
 * and in order, which in turn relies on BaseConfigurationItem.equals comparing all of its fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetResourceConfigResponse private constructor(builder: Builder) {
    public val baseConfigurationItems: List<BaseConfigurationItem>? = builder.baseConfigurationItems
    /**
     * Kept separate from the item list, and nothing here checks whether a key in this list also
     * has a matching item.
     */
    public val unprocessedResourceKeys: List<ResourceKey>? = builder.unprocessedResourceKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetResourceConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetResourceConfigResponse(")
        append("baseConfigurationItems=$baseConfigurationItems,")
        append("unprocessedResourceKeys=$unprocessedResourceKeys")
        append(")")
    }

    /**
     * Worked case: with both lists null the result is 31 * 0 + 0 = 0, the same as for an instance
     * built from an empty block.
     */
    override fun hashCode(): Int {
        var result = baseConfigurationItems?.hashCode() ?: 0
        result = 31 * result + (unprocessedResourceKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetResourceConfigResponse

        if (baseConfigurationItems != other.baseConfigurationItems) return false
        if (unprocessedResourceKeys != other.unprocessedResourceKeys) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchGetResourceConfigResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var baseConfigurationItems: List<BaseConfigurationItem>? = null
        public var unprocessedResourceKeys: List<ResourceKey>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetResourceConfigResponse) : this() {
            this.baseConfigurationItems = x.baseConfigurationItems
            this.unprocessedResourceKeys = x.unprocessedResourceKeys
        }

        @PublishedApi
        internal fun build(): BatchGetResourceConfigResponse = BatchGetResourceConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
