/*
 * Holds an immutable pair of condition states and a latest execution, built only through the
 * nested Builder via invoke or copy. build reads the builder's fields once, so later changes to a
 * builder never reach an instance already built.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StageConditionState private constructor(builder: Builder) {
    public val conditionStates: List<ConditionState>? = builder.conditionStates
    public val latestExecution: StageConditionsExecution? = builder.latestExecution

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StageConditionState = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StageConditionState(")
        append("conditionStates=$conditionStates,")
        append("latestExecution=$latestExecution")
        append(")")
    }

    /**
     * Folds each field's hash with multiplier 31 and counts null as 0, so with both fields null
     * the result is 0. equals below compares the same two fields, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = conditionStates?.hashCode() ?: 0
        result = 31 * result + (latestExecution?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StageConditionState

        if (conditionStates != other.conditionStates) return false
        if (latestExecution != other.latestExecution) return false

        return true
    }

    /**
     * Seeds a builder from this instance, so the block only needs to set the fields it changes;
     * the list reference is shared, not copied.
     */
    public fun copy(block: Builder.() -> Unit = {}): StageConditionState = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conditionStates: List<ConditionState>? = null
        public var latestExecution: StageConditionsExecution? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StageConditionState) : this() {
            this.conditionStates = x.conditionStates
            this.latestExecution = x.latestExecution
        }

        @PublishedApi
        internal fun build(): StageConditionState = StageConditionState(this)

        public fun latestExecution(block: StageConditionsExecution.Builder.() -> Unit) {
            this.latestExecution = StageConditionsExecution.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
