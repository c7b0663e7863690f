/*
 * Holds an optional list of rule-name strings as an immutable request value, built through a
 * nested mutable Builder. Callers fill the builder in a lambda passed to invoke or copy. build
 * then hands the builder to the private constructor, which reads the list once. Equality, hashing
 * and the text form all come from that one list.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartConfigRulesEvaluationRequest private constructor(builder: Builder) {
    public val configRuleNames: List<String>? = builder.configRuleNames

    public companion object {
        /**
         * Runs the block on a fresh builder whose list starts null, so leaving it unset yields a
         * request with configRuleNames null.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartConfigRulesEvaluationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartConfigRulesEvaluationRequest(")
        append("configRuleNames=$configRuleNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configRuleNames?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartConfigRulesEvaluationRequest

        if (configRuleNames != other.configRuleNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartConfigRulesEvaluationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartConfigRulesEvaluationRequest) : this() {
            this.configRuleNames = x.configRuleNames
        }

        @PublishedApi
        internal fun build(): StartConfigRulesEvaluationRequest = StartConfigRulesEvaluationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
