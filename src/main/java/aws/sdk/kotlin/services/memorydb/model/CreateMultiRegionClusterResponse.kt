/*
 * Wraps a single nullable MultiRegionCluster in an immutable value. Its Builder can be filled
 * through the companion invoke, through copy, or through a nested builder lambda, and equality,
 * hashing and text output all rest on that one field.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateMultiRegionClusterResponse private constructor(builder: Builder) {
    public val multiRegionCluster: MultiRegionCluster? = builder.multiRegionCluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateMultiRegionClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateMultiRegionClusterResponse(")
        append("multiRegionCluster=$multiRegionCluster")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is that field's hash, or 0 when it is null, so an empty
        // response hashes to 0.
        var result = multiRegionCluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateMultiRegionClusterResponse

        if (multiRegionCluster != other.multiRegionCluster) return false

        return true
    }

    /**
     * Builds a new response from this one's field plus whatever the block changes, leaving this
     * instance as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateMultiRegionClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var multiRegionCluster: MultiRegionCluster? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateMultiRegionClusterResponse) : this() {
            this.multiRegionCluster = x.multiRegionCluster
        }

        @PublishedApi
        internal fun build(): CreateMultiRegionClusterResponse = CreateMultiRegionClusterResponse(this)

        // Builds a MultiRegionCluster from a fresh builder and assigns it, replacing any earlier
        // value. It does not edit the nested value already held, so if this is called twice, only
        // the second result is kept.
        public fun multiRegionCluster(block: MultiRegionCluster.Builder.() -> Unit) {
            this.multiRegionCluster = MultiRegionCluster.Builder().apply(block).build()
        }

        // Hands back the same builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
