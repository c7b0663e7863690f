/*
 * Immutable record of one capacity allocation: optional request and completion Instants, an
 * optional status, and an optional status message, filled through Builder. equals, hashCode and
 * toString follow declaration order: completion time, request time, status, message. No check
 * keeps the completion time after the request time or ties the message to any status.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CapacityAllocation private constructor(builder: Builder) {
    public val requestCompletionTime: Instant? = builder.requestCompletionTime
    public val requestTime: Instant? = builder.requestTime
    public val status: CapacityAllocationStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CapacityAllocation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CapacityAllocation(")
        append("requestCompletionTime=$requestCompletionTime,")
        append("requestTime=$requestTime,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each field in as 31 * running + field hash, with null as 0. With only
        // statusMessage = "a" set, the value goes 0, 0, 0, 97.
        var result = requestCompletionTime?.hashCode() ?: 0
        result = 31 * result + (requestTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, then compares all four fields, each null matching only null.
        if (other == null || this::class != other::class) return false

        other as CapacityAllocation

        if (requestCompletionTime != other.requestCompletionTime) return false
        if (requestTime != other.requestTime) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * Copies all four values into a Builder, applies the block, and returns a new allocation.
     */
    public fun copy(block: Builder.() -> Unit = {}): CapacityAllocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var requestCompletionTime: Instant? = null
        public var requestTime: Instant? = null
        public var status: CapacityAllocationStatus? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CapacityAllocation) : this() {
            this.requestCompletionTime = x.requestCompletionTime
            this.requestTime = x.requestTime
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): CapacityAllocation = CapacityAllocation(this)

        // Returns this Builder with its values as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
