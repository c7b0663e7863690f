/*
 * Holds an immutable pair of nullable account and region strings. Instances are made only through
 * the nested Builder. invoke runs a configuration block on a fresh builder, while copy first seeds
 * a builder from an existing instance and then runs the block. Both finish with build, which hands
 * the builder to the private constructor. Equality, hashing and the text form all cover both
 * fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property is read from the builder once here, so reassigning a builder property after build
 * leaves this instance unchanged.
 */
public class PendingAggregationRequest private constructor(builder: Builder) {
    public val requesterAccountId: String? = builder.requesterAccountId
    public val requesterAwsRegion: String? = builder.requesterAwsRegion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PendingAggregationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PendingAggregationRequest(")
        append("requesterAccountId=$requesterAccountId,")
        append("requesterAwsRegion=$requesterAwsRegion")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so with both fields null the result is 31 * 0 + 0 = 0.
        var result = requesterAccountId?.hashCode() ?: 0
        result = 31 * result + (requesterAwsRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PendingAggregationRequest

        if (requesterAccountId != other.requesterAccountId) return false
        if (requesterAwsRegion != other.requesterAwsRegion) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PendingAggregationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var requesterAccountId: String? = null
        public var requesterAwsRegion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PendingAggregationRequest) : this() {
            this.requesterAccountId = x.requesterAccountId
            this.requesterAwsRegion = x.requesterAwsRegion
        }

        @PublishedApi
        internal fun build(): PendingAggregationRequest = PendingAggregationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
