/*
 * Snapshots the runtime state of one stage as ten nullable fields: action states, inbound
 * transition and executions, the latest execution, three condition states and retry metadata. The
 * Builder accepts plain assignments for every field and nested-block helpers for the single-object
 * fields. build passes the builder to the private constructor, which copies each field without
 * validation. equals, hashCode and toString all visit the fields in the same declaration order,
 * and copy seeds a new builder from an existing instance so only changed fields need setting.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StageState private constructor(builder: Builder) {
    public val actionStates: List<ActionState>? = builder.actionStates
    public val beforeEntryConditionState: StageConditionState? = builder.beforeEntryConditionState
    /**
     * inboundExecution and inboundExecutions are independent fields; setting one leaves the other
     * untouched, and equality checks both.
     */
    public val inboundExecution: StageExecution? = builder.inboundExecution
    public val inboundExecutions: List<StageExecution>? = builder.inboundExecutions
    public val inboundTransitionState: TransitionState? = builder.inboundTransitionState
    public val latestExecution: StageExecution? = builder.latestExecution
    public val onFailureConditionState: StageConditionState? = builder.onFailureConditionState
    public val onSuccessConditionState: StageConditionState? = builder.onSuccessConditionState
    public val retryStageMetadata: RetryStageMetadata? = builder.retryStageMetadata
    public val stageName: String? = builder.stageName

    public companion object {
        /**
         * invoke starts from an empty builder, so any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): StageState = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StageState(")
        append("actionStates=$actionStates,")
        append("beforeEntryConditionState=$beforeEntryConditionState,")
        append("inboundExecution=$inboundExecution,")
        append("inboundExecutions=$inboundExecutions,")
        append("inboundTransitionState=$inboundTransitionState,")
        append("latestExecution=$latestExecution,")
        append("onFailureConditionState=$onFailureConditionState,")
        append("onSuccessConditionState=$onSuccessConditionState,")
        append("retryStageMetadata=$retryStageMetadata,")
        append("stageName=$stageName")
        append(")")
    }

    override fun hashCode(): Int {
        // Ten fields folded with multiplier 31 can overflow Int. The arithmetic wraps silently,
        // which hashing accepts, since only agreement with equals is required.
        var result = actionStates?.hashCode() ?: 0
        result = 31 * result + (beforeEntryConditionState?.hashCode() ?: 0)
        result = 31 * result + (inboundExecution?.hashCode() ?: 0)
        result = 31 * result + (inboundExecutions?.hashCode() ?: 0)
        result = 31 * result + (inboundTransitionState?.hashCode() ?: 0)
        result = 31 * result + (latestExecution?.hashCode() ?: 0)
        result = 31 * result + (onFailureConditionState?.hashCode() ?: 0)
        result = 31 * result + (onSuccessConditionState?.hashCode() ?: 0)
        result = 31 * result + (retryStageMetadata?.hashCode() ?: 0)
        // If stageName is the only non-null field, every earlier step yields 0 and the result is
        // just stageName.hashCode().
        result = 31 * result + (stageName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses class equality instead of an is check. All ten fields must then match, with lists
        // compared element by element through their own equals.
        if (other == null || this::class != other::class) return false

        other as StageState

        if (actionStates != other.actionStates) return false
        if (beforeEntryConditionState != other.beforeEntryConditionState) return false
        if (inboundExecution != other.inboundExecution) return false
        if (inboundExecutions != other.inboundExecutions) return false
        if (inboundTransitionState != other.inboundTransitionState) return false
        if (latestExecution != other.latestExecution) return false
        if (onFailureConditionState != other.onFailureConditionState) return false
        if (onSuccessConditionState != other.onSuccessConditionState) return false
        if (retryStageMetadata != other.retryStageMetadata) return false
        if (stageName != other.stageName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StageState = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionStates: List<ActionState>? = null
        public var beforeEntryConditionState: StageConditionState? = null
        public var inboundExecution: StageExecution? = null
        public var inboundExecutions: List<StageExecution>? = null
        public var inboundTransitionState: TransitionState? = null
        public var latestExecution: StageExecution? = null
        public var onFailureConditionState: StageConditionState? = null
        public var onSuccessConditionState: StageConditionState? = null
        public var retryStageMetadata: RetryStageMetadata? = null
        public var stageName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StageState) : this() {
            // Assigns references, so the copy's actionStates and inboundExecutions lists are the
            // same objects as the source's.
            this.actionStates = x.actionStates
            this.beforeEntryConditionState = x.beforeEntryConditionState
            this.inboundExecution = x.inboundExecution
            this.inboundExecutions = x.inboundExecutions
            this.inboundTransitionState = x.inboundTransitionState
            this.latestExecution = x.latestExecution
            this.onFailureConditionState = x.onFailureConditionState
            this.onSuccessConditionState = x.onSuccessConditionState
            this.retryStageMetadata = x.retryStageMetadata
            this.stageName = x.stageName
        }

        @PublishedApi
        internal fun build(): StageState = StageState(this)

        // This helper and the ones below each build a new nested object from the block and
        // overwrite the field. Calling one twice keeps only the second result, and an empty block
        // stores an all-null object rather than null.
        public fun beforeEntryConditionState(block: StageConditionState.Builder.() -> Unit) {
            this.beforeEntryConditionState = StageConditionState.Builder().apply(block).build()
        }

        public fun inboundExecution(block: StageExecution.Builder.() -> Unit) {
            this.inboundExecution = StageExecution.Builder().apply(block).build()
        }

        public fun inboundTransitionState(block: TransitionState.Builder.() -> Unit) {
            this.inboundTransitionState = TransitionState.Builder().apply(block).build()
        }

        // latestExecution and inboundExecution share the StageExecution type but are separate
        // fields, so this helper sets only the latest one.
        public fun latestExecution(block: StageExecution.Builder.() -> Unit) {
            this.latestExecution = StageExecution.Builder().apply(block).build()
        }

        public fun onFailureConditionState(block: StageConditionState.Builder.() -> Unit) {
            this.onFailureConditionState = StageConditionState.Builder().apply(block).build()
        }

        public fun onSuccessConditionState(block: StageConditionState.Builder.() -> Unit) {
            this.onSuccessConditionState = StageConditionState.Builder().apply(block).build()
        }

        public fun retryStageMetadata(block: RetryStageMetadata.Builder.() -> Unit) {
            this.retryStageMetadata = RetryStageMetadata.Builder().apply(block).build()
        }

        // No field is required, so this returns the builder as is; the list fields and stageName
        // have no block helper and are set by plain assignment.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
