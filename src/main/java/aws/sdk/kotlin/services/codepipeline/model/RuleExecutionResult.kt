/*
 * Records the outcome of a rule execution: optional error details plus an external execution id,
 * summary and URL, each nullable. The object is immutable once built. Builder gathers values
 * through invoke or copy, and build runs the private constructor, which reads each builder field
 * once.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleExecutionResult private constructor(builder: Builder) {
    public val errorDetails: ErrorDetails? = builder.errorDetails
    public val externalExecutionId: String? = builder.externalExecutionId
    public val externalExecutionSummary: String? = builder.externalExecutionSummary
    public val externalExecutionUrl: String? = builder.externalExecutionUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleExecutionResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleExecutionResult(")
        append("errorDetails=$errorDetails,")
        append("externalExecutionId=$externalExecutionId,")
        append("externalExecutionSummary=$externalExecutionSummary,")
        append("externalExecutionUrl=$externalExecutionUrl")
        append(")")
    }

    /**
     * Hashes the four fields in order, each step computing result = 31*result + h with null as 0.
     * For example, with only externalExecutionId set (hash 3) the steps give 3, then 93, then
     * 2883, because two more steps follow it.
     */
    override fun hashCode(): Int {
        var result = errorDetails?.hashCode() ?: 0
        result = 31 * result + (externalExecutionId?.hashCode() ?: 0)
        result = 31 * result + (externalExecutionSummary?.hashCode() ?: 0)
        result = 31 * result + (externalExecutionUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleExecutionResult

        if (errorDetails != other.errorDetails) return false
        if (externalExecutionId != other.externalExecutionId) return false
        if (externalExecutionSummary != other.externalExecutionSummary) return false
        if (externalExecutionUrl != other.externalExecutionUrl) return false

        return true
    }

    /**
     * Calling with no block gives a new instance equal to this one; a block overrides only the
     * fields it assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): RuleExecutionResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorDetails: ErrorDetails? = null
        public var externalExecutionId: String? = null
        public var externalExecutionSummary: String? = null
        public var externalExecutionUrl: String? = null

        @PublishedApi
        internal constructor()

        // Carries the four values over, so copy starts from this instance's values.
        @PublishedApi
        internal constructor(x: RuleExecutionResult) : this() {
            this.errorDetails = x.errorDetails
            this.externalExecutionId = x.externalExecutionId
            this.externalExecutionSummary = x.externalExecutionSummary
            this.externalExecutionUrl = x.externalExecutionUrl
        }

        @PublishedApi
        internal fun build(): RuleExecutionResult = RuleExecutionResult(this)

        // Replaces errorDetails with a freshly built value; fields set in an earlier errorDetails
        // call are not kept.
        public fun errorDetails(block: ErrorDetails.Builder.() -> Unit) {
            this.errorDetails = ErrorDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
