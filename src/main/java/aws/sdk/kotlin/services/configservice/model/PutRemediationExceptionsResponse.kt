/*
 * Immutable result holder carrying an optional list of failed batches, created only through its
 * Builder: the companion invoke or copy runs a lambda against a Builder, and build passes that
 * builder to the private constructor, which reads its field once. Equality, hashing and toString
 * all derive from the single failedBatches field.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutRemediationExceptionsResponse private constructor(builder: Builder) {
    public val failedBatches: List<FailedRemediationExceptionBatch>? = builder.failedBatches

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutRemediationExceptionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRemediationExceptionsResponse(")
        append("failedBatches=$failedBatches")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0; otherwise the list's own hash is used, so two responses with
        // equal lists hash equally.
        var result = failedBatches?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRemediationExceptionsResponse

        if (failedBatches != other.failedBatches) return false

        return true
    }

    /**
     * copy seeds a Builder from this instance, so the new object shares the same list reference
     * unless the lambda assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutRemediationExceptionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failedBatches: List<FailedRemediationExceptionBatch>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutRemediationExceptionsResponse) : this() {
            this.failedBatches = x.failedBatches
        }

        @PublishedApi
        internal fun build(): PutRemediationExceptionsResponse = PutRemediationExceptionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
