/*
 * Holds five optional status fields that are read once from a Builder when the private constructor
 * runs and never change after. Instances come from the companion invoke, which configures a fresh
 * Builder, or from copy, which seeds a Builder from an existing instance; both paths end in build.
 * equals, hashCode and toString all cover the same five fields in the same order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class QueryExecutionStatus private constructor(builder: Builder) {
    public val athenaError: AthenaError? = builder.athenaError
    public val completionDateTime: Instant? = builder.completionDateTime
    public val state: QueryExecutionState? = builder.state
    public val stateChangeReason: String? = builder.stateChangeReason
    public val submissionDateTime: Instant? = builder.submissionDateTime

    public companion object {
        /**
         * Starts from a Builder whose fields are all null, so any field the block leaves unset
         * stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): QueryExecutionStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueryExecutionStatus(")
        append("athenaError=$athenaError,")
        append("completionDateTime=$completionDateTime,")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason,")
        append("submissionDateTime=$submissionDateTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as result = 31 * result + hash, using 0 for null,
        // so an instance with every field null hashes to 0.
        var result = athenaError?.hashCode() ?: 0
        result = 31 * result + (completionDateTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (submissionDateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryExecutionStatus

        if (athenaError != other.athenaError) return false
        if (completionDateTime != other.completionDateTime) return false
        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false
        if (submissionDateTime != other.submissionDateTime) return false

        return true
    }

    /**
     * Builder(this) copies all five fields first, then the block overrides only what it sets, so
     * copy {} yields an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): QueryExecutionStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var athenaError: AthenaError? = null
        public var completionDateTime: Instant? = null
        public var state: QueryExecutionState? = null
        public var stateChangeReason: String? = null
        public var submissionDateTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryExecutionStatus) : this() {
            this.athenaError = x.athenaError
            this.completionDateTime = x.completionDateTime
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
            this.submissionDateTime = x.submissionDateTime
        }

        @PublishedApi
        internal fun build(): QueryExecutionStatus = QueryExecutionStatus(this)

        // Builds a new AthenaError from an empty builder and replaces the field, so inside copy
        // this discards the earlier value's fields instead of editing them.
        public fun athenaError(block: AthenaError.Builder.() -> Unit) {
            this.athenaError = AthenaError.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
