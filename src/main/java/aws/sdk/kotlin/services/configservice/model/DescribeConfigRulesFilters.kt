/*
 * Immutable pair of optional filters, an evaluation mode and a rule evaluation visibility, built
 * through the nested Builder. The companion invoke, which
 * DescribeConfigRulesRequest.Builder.filters also calls, runs a block on a fresh Builder, and
 * build() passes that builder to the private constructor, which reads both fields once. copy()
 * starts from a Builder holding this instance's values. Equality and hashing compare both fields,
 * with null equal only to null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConfigRulesFilters private constructor(builder: Builder) {
    /**
     * The mode of an evaluation.
     */
    public val evaluationMode: EvaluationMode? = builder.evaluationMode
    /**
     * Stays null when the builder never sets it, and no default is filled in.
     */
    public val ruleEvaluationVisibility: RuleEvaluationVisibility? = builder.ruleEvaluationVisibility

    override fun toString(): String = buildString {
        append("DescribeConfigRulesFilters(")
        append("evaluationMode=$evaluationMode,")
        append("ruleEvaluationVisibility=$ruleEvaluationVisibility")
        append(")")
    }

    override fun hashCode(): Int {
        var result = evaluationMode?.hashCode() ?: 0
        result = 31 * result + (ruleEvaluationVisibility?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of any other runtime class are unequal, even if their fields match.
        if (other == null || this::class != other::class) return false

        other as DescribeConfigRulesFilters

        if (evaluationMode != other.evaluationMode) return false
        if (ruleEvaluationVisibility != other.ruleEvaluationVisibility) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeConfigRulesFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The mode of an evaluation.
         */
        public var evaluationMode: EvaluationMode? = null
        public var ruleEvaluationVisibility: RuleEvaluationVisibility? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConfigRulesFilters) : this() {
            this.evaluationMode = x.evaluationMode
            this.ruleEvaluationVisibility = x.ruleEvaluationVisibility
        }

        @PublishedApi
        internal fun build(): DescribeConfigRulesFilters = DescribeConfigRulesFilters(this)

        // Returns the same builder with nothing altered.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConfigRulesFilters = Builder().apply(block).build()
    }
}
