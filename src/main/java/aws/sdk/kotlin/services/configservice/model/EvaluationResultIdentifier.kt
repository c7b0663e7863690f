/*
 * Immutable identifier for one evaluation result, combining a qualifier with an ordering timestamp
 * and a resource evaluation ID. Instances come only from the companion invoke or from copy; both
 * fill the nested Builder and call build. Equality and hashing use all three properties, so
 * identifiers built separately from equal parts compare equal. EvaluationResult holds one of these
 * and forwards its own nested-builder block to this class's invoke.
 */
package aws.sdk.kotlin.services.configservice.model

import kotlin.PublishedApi

/**
 * Uniquely identifies an evaluation result.
 */
public class EvaluationResultIdentifier private constructor(builder: Builder) {
    /**
     * Identifies an Config rule used to evaluate an AWS resource, and provides the type and ID of the
     * evaluated resource.
     */
    public val evaluationResultQualifier: aws.sdk.kotlin.services.configservice.model.EvaluationResultQualifier? = builder.evaluationResultQualifier
    /**
     * The time of the event that triggered the evaluation.
     */
    public val orderingTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.orderingTimestamp
    /**
     * The ID of the resource evaluation.
     */
    public val resourceEvaluationId: kotlin.String? = builder.resourceEvaluationId

    /**
     * Lists the three properties in declaration order. The nested qualifier prints through its own
     * toString, so the whole structure appears on one line.
     */
    override fun toString(): kotlin.String = buildString {
        append("EvaluationResultIdentifier(")
        append("evaluationResultQualifier=$evaluationResultQualifier,")
        append("orderingTimestamp=$orderingTimestamp,")
        append("resourceEvaluationId=$resourceEvaluationId")
        append(")")
    }

    /**
     * Uses the same 31-multiplier folding as the other models. When all three properties are null
     * the result is 0, and when only resourceEvaluationId is set the result is just that string's
     * hash, since it is folded in last.
     */
    override fun hashCode(): kotlin.Int {
        var result = evaluationResultQualifier?.hashCode() ?: 0
        result = 31 * result + (orderingTimestamp?.hashCode() ?: 0)
        result = 31 * result + (resourceEvaluationId?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks for the exact runtime class and then compares each property with ==. The qualifier
     * comparison calls EvaluationResultQualifier.equals, so equality goes down through the nested
     * object field by field.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EvaluationResultIdentifier

        if (evaluationResultQualifier != other.evaluationResultQualifier) return false
        if (orderingTimestamp != other.orderingTimestamp) return false
        if (resourceEvaluationId != other.resourceEvaluationId) return false

        return true
    }

    /**
     * Starts from this instance's current values, so block only needs to set the fields that
     * change. The original instance is never modified.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EvaluationResultIdentifier {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Goes through PublishedApi members for the same inline-access reason as in
         * EvaluationResult.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EvaluationResultIdentifier = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @kotlin.PublishedApi internal constructor() {
        /**
         * Identifies an Config rule used to evaluate an AWS resource, and provides the type and ID of the
         * evaluated resource.
         */
        public var evaluationResultQualifier: aws.sdk.kotlin.services.configservice.model.EvaluationResultQualifier? = null
        /**
         * The time of the event that triggered the evaluation.
         */
        public var orderingTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The ID of the resource evaluation.
         */
        public var resourceEvaluationId: kotlin.String? = null

        /**
         * Copies references, so the source and the copy share the same qualifier instance.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.configservice.model.EvaluationResultIdentifier) : this() {
            this.evaluationResultQualifier = x.evaluationResultQualifier
            this.orderingTimestamp = x.orderingTimestamp
            this.resourceEvaluationId = x.resourceEvaluationId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.configservice.model.EvaluationResultIdentifier = EvaluationResultIdentifier(this)

        /**
         * Identifies an Config rule used to evaluate an AWS resource, and provides the type and ID of the
         * evaluated resource.
         */
        public fun evaluationResultQualifier(block: aws.sdk.kotlin.services.configservice.model.EvaluationResultQualifier.Builder.() -> kotlin.Unit) {
            // Always builds a brand-new qualifier from block, discarding any earlier one. Any
            // qualifier field the block does not set ends up null.
            this.evaluationResultQualifier = aws.sdk.kotlin.services.configservice.model.EvaluationResultQualifier.invoke(block)
        }
        /**
         * Returns the builder as is and changes nothing.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
