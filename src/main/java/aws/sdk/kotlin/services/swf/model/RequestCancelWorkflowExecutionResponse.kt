/*
 * Models a response with no fields. The companion invoke and copy both run a DSL block on a
 * Builder and call build, but the Builder holds no state, so every instance has the same content.
 * equals treats any two instances of this class as equal.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RequestCancelWorkflowExecutionResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RequestCancelWorkflowExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequestCancelWorkflowExecutionResponse(")
        append(")")
    }

    /**
     * Hashing the class object gives all instances one hash. This matches equals, which returns
     * true for any other instance of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestCancelWorkflowExecutionResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RequestCancelWorkflowExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequestCancelWorkflowExecutionResponse) : this()

        @PublishedApi
        internal fun build(): RequestCancelWorkflowExecutionResponse = RequestCancelWorkflowExecutionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
