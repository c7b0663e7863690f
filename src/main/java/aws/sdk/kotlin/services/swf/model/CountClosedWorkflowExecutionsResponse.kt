/*
 * Holds the result of counting closed workflow executions, as an immutable count and truncated
 * flag. It uses the same builder pattern as the request: the companion invoke and copy apply a
 * block to a Builder, and build then snapshots its fields. Both fields are non-null, and the
 * builder defaults are 0 and false, so a response built without setting them reports zero and not
 * truncated.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CountClosedWorkflowExecutionsResponse private constructor(builder: Builder) {
    public val count: kotlin.Int = builder.count
    public val truncated: kotlin.Boolean = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CountClosedWorkflowExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CountClosedWorkflowExecutionsResponse(")
        append("count=$count,")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The count seeds the hash directly. For example, count 5 with truncated true gives 31 * 5
        // + 1231 = 1386, since true hashes to 1231 on the JVM.
        var result = count
        result = 31 * result + truncated.hashCode()
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CountClosedWorkflowExecutionsResponse

        if (count != other.count) return false
        if (truncated != other.truncated) return false

        return true
    }

    /**
     * Fields the block does not set keep this response's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): CountClosedWorkflowExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var count: kotlin.Int = 0
        public var truncated: kotlin.Boolean = false

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CountClosedWorkflowExecutionsResponse) : this() {
            this.count = x.count
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): CountClosedWorkflowExecutionsResponse = CountClosedWorkflowExecutionsResponse(this)

        // Returns the same builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
