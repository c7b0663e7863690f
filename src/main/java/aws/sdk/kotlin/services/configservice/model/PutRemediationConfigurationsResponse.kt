/*
 * Wraps an optional list of failed remediation batches in an immutable value made through the
 * nested Builder. Equality, hashing and the text form follow that list alone.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutRemediationConfigurationsResponse private constructor(builder: Builder) {
    public val failedBatches: List<FailedRemediationBatch>? = builder.failedBatches

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutRemediationConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRemediationConfigurationsResponse(")
        // An unset list prints as null and an empty one as [], so the text shows whether the field
        // was set.
        append("failedBatches=$failedBatches")
        append(")")
    }

    override fun hashCode(): Int {
        // null hashes to 0 and an empty list to 1, so the two states also hash apart.
        var result = failedBatches?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRemediationConfigurationsResponse

        if (failedBatches != other.failedBatches) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutRemediationConfigurationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failedBatches: List<FailedRemediationBatch>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutRemediationConfigurationsResponse) : this() {
            // Takes x's list reference, so copy shares that list unless its block assigns another.
            this.failedBatches = x.failedBatches
        }

        @PublishedApi
        internal fun build(): PutRemediationConfigurationsResponse = PutRemediationConfigurationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
