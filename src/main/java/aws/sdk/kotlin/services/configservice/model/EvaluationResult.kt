/*
 * Holds one immutable evaluation result record, built only through the nested Builder. Callers
 * either use the companion invoke with a DSL block or call copy on an existing instance; both
 * paths fill a Builder and call build, which passes the builder to the private constructor. Every
 * property is nullable and is read once from the builder at construction, so later builder changes
 * never reach a built object. Equality, hashing and the text form all cover the same six
 * properties in the same order. The identifier can be set directly or through a nested builder
 * block.
 */
package aws.sdk.kotlin.services.configservice.model

import kotlin.PublishedApi

/**
 * The details of an Config evaluation of a resource.
 */
public class EvaluationResult private constructor(builder: Builder) {
    /**
     * Supplementary information about how the evaluation determined the compliance.
     */
    public val annotation: kotlin.String? = builder.annotation
    /**
     * The compliance of the resource.
     */
    public val complianceType: aws.sdk.kotlin.services.configservice.model.ComplianceType? = builder.complianceType
    /**
     * The time when Config invoked the rule that evaluated the configuration item.
     */
    public val configRuleInvokedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.configRuleInvokedTime
    /**
     * Uniquely identifies an evaluation result.
     */
    public val evaluationResultIdentifier: aws.sdk.kotlin.services.configservice.model.EvaluationResultIdentifier? = builder.evaluationResultIdentifier
    /**
     * The time when Config recorded the evaluation result.
     */
    public val resultRecordedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.resultRecordedTime
    /**
     * The token of the evaluation result.
     */
    public val resultToken: kotlin.String? = builder.resultToken

    /**
     * Renders every property in declaration order, writing unset ones as "null". Each value
     * appears through its own toString, so nested identifiers print in full.
     */
    override fun toString(): kotlin.String = buildString {
        append("EvaluationResult(")
        append("annotation=$annotation,")
        append("complianceType=$complianceType,")
        append("configRuleInvokedTime=$configRuleInvokedTime,")
        append("evaluationResultIdentifier=$evaluationResultIdentifier,")
        append("resultRecordedTime=$resultRecordedTime,")
        append("resultToken=$resultToken")
        append(")")
    }

    /**
     * Folds the six property hashes with the usual multiply-by-31 scheme, using 0 for null. For
     * example, if only annotation is set, with hash h, each later step computes 31 * result + 0,
     * giving h * 31^5 with normal Int wraparound.
     */
    override fun hashCode(): kotlin.Int {
        var result = annotation?.hashCode() ?: 0
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        result = 31 * result + (configRuleInvokedTime?.hashCode() ?: 0)
        result = 31 * result + (evaluationResultIdentifier?.hashCode() ?: 0)
        result = 31 * result + (resultRecordedTime?.hashCode() ?: 0)
        result = 31 * result + (resultToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, not just a subtype, and then compares every property
     * with ==. Two results that differ only in resultToken are therefore unequal, which keeps this
     * consistent with hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EvaluationResult

        if (annotation != other.annotation) return false
        if (complianceType != other.complianceType) return false
        if (configRuleInvokedTime != other.configRuleInvokedTime) return false
        if (evaluationResultIdentifier != other.evaluationResultIdentifier) return false
        if (resultRecordedTime != other.resultRecordedTime) return false
        if (resultToken != other.resultToken) return false

        return true
    }

    /**
     * Seeds a fresh Builder with this instance's values, lets block overwrite any of them, and
     * builds a new object, leaving the original unchanged. With the default empty block, the
     * result equals this one but is a separate instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EvaluationResult {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Because this function is public and inline, it can only reach the Builder's no-arg
         * constructor and build because those are marked PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EvaluationResult = Builder().apply(block).build()
    }

    /**
     * Acts as the mutable staging area. All fields start null and nothing is validated before
     * build, so an empty builder yields a result with every property null.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @kotlin.PublishedApi internal constructor() {
        /**
         * Supplementary information about how the evaluation determined the compliance.
         */
        public var annotation: kotlin.String? = null
        /**
         * The compliance of the resource.
         */
        public var complianceType: aws.sdk.kotlin.services.configservice.model.ComplianceType? = null
        /**
         * The time when Config invoked the rule that evaluated the configuration item.
         */
        public var configRuleInvokedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * Uniquely identifies an evaluation result.
         */
        public var evaluationResultIdentifier: aws.sdk.kotlin.services.configservice.model.EvaluationResultIdentifier? = null
        /**
         * The time when Config recorded the evaluation result.
         */
        public var resultRecordedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The token of the evaluation result.
         */
        public var resultToken: kotlin.String? = null

        /**
         * Used by copy to copy field references, so the nested identifier object is shared between
         * the source and the new result.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.configservice.model.EvaluationResult) : this() {
            this.annotation = x.annotation
            this.complianceType = x.complianceType
            this.configRuleInvokedTime = x.configRuleInvokedTime
            this.evaluationResultIdentifier = x.evaluationResultIdentifier
            this.resultRecordedTime = x.resultRecordedTime
            this.resultToken = x.resultToken
        }

        /**
         * Hands this builder to the private constructor, which reads the current field values
         * exactly once.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.configservice.model.EvaluationResult = EvaluationResult(this)

        /**
         * Uniquely identifies an evaluation result.
         */
        public fun evaluationResultIdentifier(block: aws.sdk.kotlin.services.configservice.model.EvaluationResultIdentifier.Builder.() -> kotlin.Unit) {
            // Replaces any previously set identifier with a new one built only from block, so
            // fields the block leaves unset become null. To change one field of an existing
            // identifier, use its copy instead.
            this.evaluationResultIdentifier = aws.sdk.kotlin.services.configservice.model.EvaluationResultIdentifier.invoke(block)
        }
        /**
         * Returns the same builder without altering any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
