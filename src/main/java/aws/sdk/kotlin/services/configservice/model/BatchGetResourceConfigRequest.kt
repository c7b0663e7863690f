/*
 * Holds an optional list of ResourceKey as an immutable request, created through the companion
 * invoke or through copy; both run a block on a Builder and then call build. equals and hashCode
 * defer to the list's own, so the same keys in a different order make an unequal request.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetResourceConfigRequest private constructor(builder: Builder) {
    public val resourceKeys: List<ResourceKey>? = builder.resourceKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetResourceConfigRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetResourceConfigRequest(")
        append("resourceKeys=$resourceKeys")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, while an empty list hashes to 1 under the standard List
        // contract.
        var result = resourceKeys?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetResourceConfigRequest

        if (resourceKeys != other.resourceKeys) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchGetResourceConfigRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceKeys: List<ResourceKey>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetResourceConfigRequest) : this() {
            this.resourceKeys = x.resourceKeys
        }

        @PublishedApi
        internal fun build(): BatchGetResourceConfigRequest = BatchGetResourceConfigRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
