/*
 * Holds one Config rule's settings as an immutable value: each property is read once from a
 * Builder when the private constructor runs and does not change after. Instances come from the
 * companion invoke, which runs a caller block on a fresh Builder, or from copy, which fills a
 * Builder from an existing rule before the block runs; both end in Builder.build. equals, hashCode
 * and toString walk the same twelve properties in the same order, so two rules match only when
 * every property matches. No property is required, and any property left unset stays null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so Builder.build is the only way to create an instance. Values are
 * taken from the builder as they stand, with no checks.
 */
public class ConfigRule private constructor(builder: Builder) {
    public val configRuleArn: String? = builder.configRuleArn
    public val configRuleId: String? = builder.configRuleId
    public val configRuleName: String? = builder.configRuleName
    public val configRuleState: ConfigRuleState? = builder.configRuleState
    public val createdBy: String? = builder.createdBy
    public val description: String? = builder.description
    /**
     * The list is assigned by reference rather than copied. Equality on it compares elements in
     * order.
     */
    public val evaluationModes: List<EvaluationModeConfiguration>? = builder.evaluationModes
    public val inputParameters: String? = builder.inputParameters
    public val maximumExecutionFrequency: MaximumExecutionFrequency? = builder.maximumExecutionFrequency
    public val ruleEvaluationVisibility: RuleEvaluationVisibility? = builder.ruleEvaluationVisibility
    public val scope: Scope? = builder.scope
    public val source: Source? = builder.source

    public companion object {
        /**
         * Lets callers write ConfigRule { configRuleName = ... }. The block runs on a new Builder
         * whose fields all start at null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ConfigRule = Builder().apply(block).build()
    }

    /**
     * Every property except the last is followed by a comma, and unset properties print as null,
     * for example ConfigRule(configRuleArn=null,...,source=null).
     */
    override fun toString(): String = buildString {
        append("ConfigRule(")
        append("configRuleArn=$configRuleArn,")
        append("configRuleId=$configRuleId,")
        append("configRuleName=$configRuleName,")
        append("configRuleState=$configRuleState,")
        append("createdBy=$createdBy,")
        append("description=$description,")
        append("evaluationModes=$evaluationModes,")
        append("inputParameters=$inputParameters,")
        append("maximumExecutionFrequency=$maximumExecutionFrequency,")
        append("ruleEvaluationVisibility=$ruleEvaluationVisibility,")
        append("scope=$scope,")
        append("source=$source")
        append(")")
    }

    /**
     * Folds each property in order as result = 31 * result + hash, with null counting as 0. If
     * only configRuleName is set, with hash h, the first two steps leave 0, the third gives h, and
     * the nine after it make h * 31^9, wrapping on Int overflow. Any change here must stay
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = configRuleArn?.hashCode() ?: 0
        result = 31 * result + (configRuleId?.hashCode() ?: 0)
        result = 31 * result + (configRuleName?.hashCode() ?: 0)
        result = 31 * result + (configRuleState?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (evaluationModes?.hashCode() ?: 0)
        result = 31 * result + (inputParameters?.hashCode() ?: 0)
        result = 31 * result + (maximumExecutionFrequency?.hashCode() ?: 0)
        result = 31 * result + (ruleEvaluationVisibility?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means only another ConfigRule can be equal.
        if (other == null || this::class != other::class) return false

        other as ConfigRule

        if (configRuleArn != other.configRuleArn) return false
        if (configRuleId != other.configRuleId) return false
        if (configRuleName != other.configRuleName) return false
        if (configRuleState != other.configRuleState) return false
        if (createdBy != other.createdBy) return false
        if (description != other.description) return false
        if (evaluationModes != other.evaluationModes) return false
        if (inputParameters != other.inputParameters) return false
        if (maximumExecutionFrequency != other.maximumExecutionFrequency) return false
        if (ruleEvaluationVisibility != other.ruleEvaluationVisibility) return false
        if (scope != other.scope) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Starts from a Builder filled from this rule, so properties the block leaves alone keep their
     * values. The result is a new instance and this one is unchanged. With the default empty
     * block, copy returns an equal but separate rule.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConfigRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleArn: String? = null
        public var configRuleId: String? = null
        public var configRuleName: String? = null
        public var configRuleState: ConfigRuleState? = null
        public var createdBy: String? = null
        public var description: String? = null
        public var evaluationModes: List<EvaluationModeConfiguration>? = null
        public var inputParameters: String? = null
        public var maximumExecutionFrequency: MaximumExecutionFrequency? = null
        public var ruleEvaluationVisibility: RuleEvaluationVisibility? = null
        public var scope: Scope? = null
        public var source: Source? = null

        // This constructor is internal, so code outside the module gets a Builder only through
        // invoke or copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigRule) : this() {
            this.configRuleArn = x.configRuleArn
            this.configRuleId = x.configRuleId
            this.configRuleName = x.configRuleName
            this.configRuleState = x.configRuleState
            this.createdBy = x.createdBy
            this.description = x.description
            this.evaluationModes = x.evaluationModes
            this.inputParameters = x.inputParameters
            this.maximumExecutionFrequency = x.maximumExecutionFrequency
            this.ruleEvaluationVisibility = x.ruleEvaluationVisibility
            this.scope = x.scope
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): ConfigRule = ConfigRule(this)

        // Builds a whole new Scope from the block and replaces the current one. Fields of an
        // earlier scope, including one brought in by copy, are not carried over.
        public fun scope(block: Scope.Builder.() -> Unit) {
            this.scope = Scope.Builder().apply(block).build()
        }

        // Replaces the current Source in the same way as scope, so calling it twice keeps only the
        // second Source.
        public fun source(block: Source.Builder.() -> Unit) {
            this.source = Source.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
