/*
 * Records one condition run: when its status last changed, its ConditionExecutionStatus and a
 * summary text, all optional. A Builder filled by a DSL block is read once by the private
 * constructor, and copy() seeds it from an existing instance. All three fields feed toString,
 * equals and hashCode in that order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ConditionExecution private constructor(builder: Builder) {
    public val lastStatusChange: Instant? = builder.lastStatusChange
    public val status: ConditionExecutionStatus? = builder.status
    public val summary: String? = builder.summary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConditionExecution = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConditionExecution(")
        append("lastStatusChange=$lastStatusChange,")
        append("status=$status,")
        append("summary=$summary")
        append(")")
    }

    override fun hashCode(): Int {
        // With only status set, the hash is 31 times the status hash. With only summary set, it is
        // the summary's own hash.
        var result = lastStatusChange?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConditionExecution

        if (lastStatusChange != other.lastStatusChange) return false
        // Statuses compare by their own equals, so two SdkUnknown statuses with the same string
        // match.
        if (status != other.status) return false
        if (summary != other.summary) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConditionExecution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastStatusChange: Instant? = null
        public var status: ConditionExecutionStatus? = null
        public var summary: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConditionExecution) : this() {
            this.lastStatusChange = x.lastStatusChange
            this.status = x.status
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): ConditionExecution = ConditionExecution(this)

        // No field is required, so the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
