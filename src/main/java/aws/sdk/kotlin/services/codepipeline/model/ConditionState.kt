/*
 * Holds a condition's latest ConditionExecution and its list of RuleState values, both optional.
 * The Builder is filled by a DSL block and read once by the private constructor. copy() starts
 * from an existing state, so only changed fields need setting. Both fields feed toString, equals
 * and hashCode.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConditionState private constructor(builder: Builder) {
    public val latestExecution: ConditionExecution? = builder.latestExecution
    public val ruleStates: List<RuleState>? = builder.ruleStates

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConditionState = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConditionState(")
        append("latestExecution=$latestExecution,")
        append("ruleStates=$ruleStates")
        append(")")
    }

    override fun hashCode(): Int {
        var result = latestExecution?.hashCode() ?: 0
        // A null list adds 0, so a state with only latestExecution of hash e hashes to 31*e.
        result = 31 * result + (ruleStates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConditionState

        if (latestExecution != other.latestExecution) return false
        // Lists compare element by element in order, so a null list and an empty one are not
        // equal.
        if (ruleStates != other.ruleStates) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConditionState = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var latestExecution: ConditionExecution? = null
        public var ruleStates: List<RuleState>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConditionState) : this() {
            this.latestExecution = x.latestExecution
            // Takes the same list reference as the source state rather than copying its elements.
            this.ruleStates = x.ruleStates
        }

        @PublishedApi
        internal fun build(): ConditionState = ConditionState(this)

        // Builds a new ConditionExecution from the block and replaces any earlier value instead of
        // editing it.
        public fun latestExecution(block: ConditionExecution.Builder.() -> Unit) {
            this.latestExecution = ConditionExecution.Builder().apply(block).build()
        }

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
