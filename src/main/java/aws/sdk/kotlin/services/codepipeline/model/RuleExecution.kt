/*
 * Records the state of a single rule execution: status, summary, error details, external execution
 * id and URL, who last updated it, when its status last changed, its id and a token. Values are
 * set on a Builder inside a block, build copies them into read-only properties, and copy seeds a
 * Builder from an existing execution. The nested errorDetails block builds an ErrorDetails in
 * place. Equality, hashing and the printed form cover all nine fields in the same order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class RuleExecution private constructor(builder: Builder) {
    public val errorDetails: ErrorDetails? = builder.errorDetails
    public val externalExecutionId: String? = builder.externalExecutionId
    public val externalExecutionUrl: String? = builder.externalExecutionUrl
    public val lastStatusChange: Instant? = builder.lastStatusChange
    public val lastUpdatedBy: String? = builder.lastUpdatedBy
    public val ruleExecutionId: String? = builder.ruleExecutionId
    public val status: RuleExecutionStatus? = builder.status
    public val summary: String? = builder.summary
    public val token: String? = builder.token

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleExecution = Builder().apply(block).build()
    }

    /**
     * The printed form lists every field, token included, and shows null for unset ones.
     */
    override fun toString(): String = buildString {
        append("RuleExecution(")
        append("errorDetails=$errorDetails,")
        append("externalExecutionId=$externalExecutionId,")
        append("externalExecutionUrl=$externalExecutionUrl,")
        append("lastStatusChange=$lastStatusChange,")
        append("lastUpdatedBy=$lastUpdatedBy,")
        append("ruleExecutionId=$ruleExecutionId,")
        append("status=$status,")
        append("summary=$summary,")
        append("token=$token")
        append(")")
    }

    /**
     * Each field folds in with factor 31 in declaration order, and nulls count as 0. So an
     * execution built with no fields hashes to 0 and equals every other empty one.
     */
    override fun hashCode(): Int {
        var result = errorDetails?.hashCode() ?: 0
        result = 31 * result + (externalExecutionId?.hashCode() ?: 0)
        result = 31 * result + (externalExecutionUrl?.hashCode() ?: 0)
        result = 31 * result + (lastStatusChange?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedBy?.hashCode() ?: 0)
        result = 31 * result + (ruleExecutionId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleExecution

        if (errorDetails != other.errorDetails) return false
        if (externalExecutionId != other.externalExecutionId) return false
        if (externalExecutionUrl != other.externalExecutionUrl) return false
        if (lastStatusChange != other.lastStatusChange) return false
        if (lastUpdatedBy != other.lastUpdatedBy) return false
        if (ruleExecutionId != other.ruleExecutionId) return false
        if (status != other.status) return false
        if (summary != other.summary) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this execution's values; for example, copy { status =
     * null } differs from the original only in status.
     */
    public fun copy(block: Builder.() -> Unit = {}): RuleExecution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorDetails: ErrorDetails? = null
        public var externalExecutionId: String? = null
        public var externalExecutionUrl: String? = null
        public var lastStatusChange: Instant? = null
        public var lastUpdatedBy: String? = null
        public var ruleExecutionId: String? = null
        public var status: RuleExecutionStatus? = null
        public var summary: String? = null
        public var token: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field, so the builder starts from this execution's exact values; a nested
        // ErrorDetails object is shared, not duplicated.
        @PublishedApi
        internal constructor(x: RuleExecution) : this() {
            this.errorDetails = x.errorDetails
            this.externalExecutionId = x.externalExecutionId
            this.externalExecutionUrl = x.externalExecutionUrl
            this.lastStatusChange = x.lastStatusChange
            this.lastUpdatedBy = x.lastUpdatedBy
            this.ruleExecutionId = x.ruleExecutionId
            this.status = x.status
            this.summary = x.summary
            this.token = x.token
        }

        @PublishedApi
        internal fun build(): RuleExecution = RuleExecution(this)

        // Starts from an empty ErrorDetails builder, so calling it replaces any errorDetails set
        // earlier instead of editing it.
        public fun errorDetails(block: ErrorDetails.Builder.() -> Unit) {
            this.errorDetails = ErrorDetails.Builder().apply(block).build()
        }

        // Nothing is filled in here. RuleExecution has no required field, so build does not reject
        // missing values.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
