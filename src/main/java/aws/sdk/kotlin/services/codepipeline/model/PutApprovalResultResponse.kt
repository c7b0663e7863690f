/*
 * Immutable response holding one optional approvedAt Instant, created through the companion invoke
 * or copy, both of which configure a Builder and call build. Equality and hashing rest only on
 * approvedAt, so two responses whose timestamps are both null compare equal.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PutApprovalResultResponse private constructor(builder: Builder) {
    public val approvedAt: Instant? = builder.approvedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutApprovalResultResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutApprovalResultResponse(")
        append("approvedAt=$approvedAt")
        append(")")
    }

    override fun hashCode(): Int {
        var result = approvedAt?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutApprovalResultResponse

        if (approvedAt != other.approvedAt) return false

        return true
    }

    /**
     * copy starts a Builder preloaded from this instance, so an empty block yields an equal but
     * distinct object. The block may override approvedAt before build runs, and that leaves this
     * instance unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutApprovalResultResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var approvedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutApprovalResultResponse) : this() {
            this.approvedAt = x.approvedAt
        }

        @PublishedApi
        internal fun build(): PutApprovalResultResponse = PutApprovalResultResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
