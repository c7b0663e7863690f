/*
 * Records one evaluation result as an immutable value. It holds account, region, compliance type,
 * free-text annotation, two timestamps and a nested identifier, all nullable. Callers build it
 * through the companion invoke or copy. Both apply a DSL block to a Builder and then call build(),
 * which moves each builder field into the private constructor. The builder also has a nested DSL
 * for the identifier. equals and hashCode cover all seven fields, so two results match only when
 * both timestamps match as well.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class AggregateEvaluationResult private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val annotation: String? = builder.annotation
    public val awsRegion: String? = builder.awsRegion
    public val complianceType: ComplianceType? = builder.complianceType
    /**
     * Two separate times are kept: when the rule was invoked and when the result was recorded.
     * Either one may be null on its own.
     */
    public val configRuleInvokedTime: Instant? = builder.configRuleInvokedTime
    public val evaluationResultIdentifier: EvaluationResultIdentifier? = builder.evaluationResultIdentifier
    public val resultRecordedTime: Instant? = builder.resultRecordedTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregateEvaluationResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateEvaluationResult(")
        append("accountId=$accountId,")
        append("annotation=$annotation,")
        append("awsRegion=$awsRegion,")
        append("complianceType=$complianceType,")
        append("configRuleInvokedTime=$configRuleInvokedTime,")
        append("evaluationResultIdentifier=$evaluationResultIdentifier,")
        append("resultRecordedTime=$resultRecordedTime")
        append(")")
    }

    /**
     * Combines the seven field hashes in declaration order, multiplying by 31 at each step. A null
     * field adds 0. Both Instant values and the nested identifier contribute their own hashCode.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (annotation?.hashCode() ?: 0)
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        result = 31 * result + (configRuleInvokedTime?.hashCode() ?: 0)
        result = 31 * result + (evaluationResultIdentifier?.hashCode() ?: 0)
        result = 31 * result + (resultRecordedTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the fields in order and returns at the first one that differs. Nested identifiers and
     * Instants are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateEvaluationResult

        if (accountId != other.accountId) return false
        if (annotation != other.annotation) return false
        if (awsRegion != other.awsRegion) return false
        if (complianceType != other.complianceType) return false
        if (configRuleInvokedTime != other.configRuleInvokedTime) return false
        if (evaluationResultIdentifier != other.evaluationResultIdentifier) return false
        if (resultRecordedTime != other.resultRecordedTime) return false

        return true
    }

    /**
     * The nested identifier and the Instant values pass into the copy by reference, and the block
     * sets any fields that change.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregateEvaluationResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var annotation: String? = null
        public var awsRegion: String? = null
        public var complianceType: ComplianceType? = null
        public var configRuleInvokedTime: Instant? = null
        public var evaluationResultIdentifier: EvaluationResultIdentifier? = null
        public var resultRecordedTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregateEvaluationResult) : this() {
            this.accountId = x.accountId
            this.annotation = x.annotation
            this.awsRegion = x.awsRegion
            this.complianceType = x.complianceType
            this.configRuleInvokedTime = x.configRuleInvokedTime
            this.evaluationResultIdentifier = x.evaluationResultIdentifier
            this.resultRecordedTime = x.resultRecordedTime
        }

        @PublishedApi
        internal fun build(): AggregateEvaluationResult = AggregateEvaluationResult(this)

        // Builds a fresh identifier from an empty builder and replaces the current one, so earlier
        // identifier fields are lost rather than merged.
        public fun evaluationResultIdentifier(block: EvaluationResultIdentifier.Builder.() -> Unit) {
            this.evaluationResultIdentifier = EvaluationResultIdentifier.Builder().apply(block).build()
        }

        // Returns the builder unchanged, because no field here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
