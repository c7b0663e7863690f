/*
 * Immutable value pairing an optional failure reason with an optional resource evaluation status.
 * Instances come only from the companion invoke or copy, which apply a lambda to a Builder and
 * call build, and the private constructor reads both fields once. equals, hashCode and toString
 * cover both fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EvaluationStatus private constructor(builder: Builder) {
    public val failureReason: String? = builder.failureReason
    public val status: ResourceEvaluationStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EvaluationStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EvaluationStatus(")
        append("failureReason=$failureReason,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = failureReason?.hashCode() ?: 0
        // Example: with both fields null the hash is 31 * 0 + 0 = 0, equal to that of any other
        // empty status.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EvaluationStatus

        if (failureReason != other.failureReason) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EvaluationStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failureReason: String? = null
        public var status: ResourceEvaluationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EvaluationStatus) : this() {
            // Copies both fields, so a copy block that sets only status keeps the existing failure
            // reason.
            this.failureReason = x.failureReason
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): EvaluationStatus = EvaluationStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
