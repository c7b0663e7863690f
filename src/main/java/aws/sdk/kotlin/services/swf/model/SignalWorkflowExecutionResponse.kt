package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Models a response with no fields. Instances are made by running a block against a Builder and
 * calling build(), either through the companion invoke or through copy. Without state, every
 * instance prints the same and any two compare equal.
 */
public class SignalWorkflowExecutionResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SignalWorkflowExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SignalWorkflowExecutionResponse(")
        append(")")
    }

    /**
     * The class hash is shared by all instances, which matches equals treating any two instances
     * as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SignalWorkflowExecutionResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SignalWorkflowExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SignalWorkflowExecutionResponse) : this()

        @PublishedApi
        internal fun build(): SignalWorkflowExecutionResponse = SignalWorkflowExecutionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
