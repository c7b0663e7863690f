/*
 * Immutable request of four optional strings; the Builder performs no checks, so build() succeeds
 * even when stateMachineArn is null. invoke configures an empty Builder and copy preloads the
 * current values, and both finish through build() and the private constructor.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartSyncExecutionRequest private constructor(builder: Builder) {
    public val input: String? = builder.input
    public val name: String? = builder.name
    public val stateMachineArn: String? = builder.stateMachineArn
    public val traceHeader: String? = builder.traceHeader

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSyncExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartSyncExecutionRequest(")
        append("input=$input,")
        append("name=$name,")
        append("stateMachineArn=$stateMachineArn,")
        append("traceHeader=$traceHeader")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the four hashes in declaration order, nulls as 0; with only name "a" set, 97
        // becomes 3007 after stateMachineArn and 93217 after traceHeader.
        var result = input?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stateMachineArn?.hashCode() ?: 0)
        result = 31 * result + (traceHeader?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSyncExecutionRequest

        if (input != other.input) return false
        if (name != other.name) return false
        if (stateMachineArn != other.stateMachineArn) return false
        if (traceHeader != other.traceHeader) return false

        return true
    }

    /**
     * Preloads all four strings into a new Builder before the block runs, so copy { name = "b" }
     * keeps input, stateMachineArn and traceHeader.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartSyncExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var input: String? = null
        public var name: String? = null
        public var stateMachineArn: String? = null
        public var traceHeader: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSyncExecutionRequest) : this() {
            this.input = x.input
            this.name = x.name
            this.stateMachineArn = x.stateMachineArn
            this.traceHeader = x.traceHeader
        }

        @PublishedApi
        internal fun build(): StartSyncExecutionRequest = StartSyncExecutionRequest(this)

        // No field has a default, so the builder is returned without changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
