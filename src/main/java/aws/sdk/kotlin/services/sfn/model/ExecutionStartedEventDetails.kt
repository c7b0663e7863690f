/*
 * Immutable record of an execution's starting input text, a nested
 * HistoryEventExecutionDataDetails, and three optional identifier strings. A mutable Builder
 * collects the values, either as plain assignments or, for inputDetails, through a nested builder
 * lambda. build() then passes the builder to the private constructor. equals, hashCode and
 * toString cover all five fields in declaration order, and equality of the nested value depends on
 * that type's own equals.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecutionStartedEventDetails private constructor(builder: Builder) {
    public val input: String? = builder.input
    public val inputDetails: HistoryEventExecutionDataDetails? = builder.inputDetails
    public val roleArn: String? = builder.roleArn
    public val stateMachineAliasArn: String? = builder.stateMachineAliasArn
    public val stateMachineVersionArn: String? = builder.stateMachineVersionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExecutionStartedEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutionStartedEventDetails(")
        append("input=$input,")
        // The nested object contributes its own toString output at this point.
        append("inputDetails=$inputDetails,")
        append("roleArn=$roleArn,")
        append("stateMachineAliasArn=$stateMachineAliasArn,")
        append("stateMachineVersionArn=$stateMachineVersionArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = input?.hashCode() ?: 0
        // Relies on HistoryEventExecutionDataDetails.hashCode, so any change to that type's
        // hashing changes this hash too.
        result = 31 * result + (inputDetails?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (stateMachineAliasArn?.hashCode() ?: 0)
        result = 31 * result + (stateMachineVersionArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionStartedEventDetails

        if (input != other.input) return false
        if (inputDetails != other.inputDetails) return false
        if (roleArn != other.roleArn) return false
        if (stateMachineAliasArn != other.stateMachineAliasArn) return false
        if (stateMachineVersionArn != other.stateMachineVersionArn) return false

        return true
    }

    /**
     * The nested inputDetails is carried over by reference from this instance, not rebuilt, unless
     * the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): ExecutionStartedEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var input: String? = null
        public var inputDetails: HistoryEventExecutionDataDetails? = null
        public var roleArn: String? = null
        public var stateMachineAliasArn: String? = null
        public var stateMachineVersionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionStartedEventDetails) : this() {
            this.input = x.input
            this.inputDetails = x.inputDetails
            this.roleArn = x.roleArn
            this.stateMachineAliasArn = x.stateMachineAliasArn
            this.stateMachineVersionArn = x.stateMachineVersionArn
        }

        @PublishedApi
        internal fun build(): ExecutionStartedEventDetails = ExecutionStartedEventDetails(this)

        // Builds a new nested value from a new HistoryEventExecutionDataDetails builder configured
        // by block, and assigns it, replacing any earlier inputDetails. The current value is not
        // used as the starting point, so nested settings made before are not merged in.
        public fun inputDetails(block: HistoryEventExecutionDataDetails.Builder.() -> Unit) {
            this.inputDetails = HistoryEventExecutionDataDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
