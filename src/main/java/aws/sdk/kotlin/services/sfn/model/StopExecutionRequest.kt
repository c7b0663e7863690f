/*
 * Carries the values for a stop-execution request: cause text, error text and an execution
 * identifier, each optional. A caller fills a Builder through invoke or copy, and build hands it
 * to the private constructor. The resulting object exposes the values read-only. No field is
 * validated, so an empty request builds without error.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopExecutionRequest private constructor(builder: Builder) {
    public val cause: String? = builder.cause
    public val error: String? = builder.error
    public val executionArn: String? = builder.executionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopExecutionRequest(")
        append("cause=$cause,")
        append("error=$error,")
        append("executionArn=$executionArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Fold over cause, error and executionArn with multiplier 31; with only error set to "a",
        // the steps give 0, 97, then 3007.
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (executionArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopExecutionRequest

        if (cause != other.cause) return false
        if (error != other.error) return false
        if (executionArn != other.executionArn) return false

        return true
    }

    /**
     * Returns a new request; fields the block does not touch keep this request's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): StopExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: String? = null
        public var error: String? = null
        public var executionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopExecutionRequest) : this() {
            this.cause = x.cause
            this.error = x.error
            this.executionArn = x.executionArn
        }

        @PublishedApi
        internal fun build(): StopExecutionRequest = StopExecutionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
