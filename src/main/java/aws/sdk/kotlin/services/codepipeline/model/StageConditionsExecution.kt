/*
 * Carries a condition execution's status and summary as an immutable value. Instances come from a
 * Builder, either fresh through invoke or seeded from an existing one through copy, and they
 * compare and hash by both fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StageConditionsExecution private constructor(builder: Builder) {
    public val status: ConditionExecutionStatus? = builder.status
    public val summary: String? = builder.summary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StageConditionsExecution = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StageConditionsExecution(")
        append("status=$status,")
        append("summary=$summary")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: status null and summary "x" gives 31 * 0 + 120 = 120, since "x".hashCode() is
        // 120.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses the runtime class, so only another StageConditionsExecution can compare equal.
        if (other == null || this::class != other::class) return false

        other as StageConditionsExecution

        if (status != other.status) return false
        if (summary != other.summary) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StageConditionsExecution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: ConditionExecutionStatus? = null
        public var summary: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StageConditionsExecution) : this() {
            this.status = x.status
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): StageConditionsExecution = StageConditionsExecution(this)

        // Returns the builder unchanged; no field here is required, so build never rejects an
        // empty builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
