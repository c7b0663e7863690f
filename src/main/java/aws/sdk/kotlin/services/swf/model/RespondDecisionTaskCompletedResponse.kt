/*
 * Models a response that carries no fields. Instances are built by running a block against a
 * Builder and then calling build(), either through the companion invoke or through copy. Because
 * there is no state, every instance prints as the same text and any two instances compare equal.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RespondDecisionTaskCompletedResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RespondDecisionTaskCompletedResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RespondDecisionTaskCompletedResponse(")
        append(")")
    }

    /**
     * Hashing the class itself keeps hashCode consistent with equals, which treats every instance
     * of this class alike.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RespondDecisionTaskCompletedResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RespondDecisionTaskCompletedResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // The constructors are @PublishedApi internal so that the public inline invoke can call
        // them when it is inlined into caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RespondDecisionTaskCompletedResponse) : this()

        @PublishedApi
        internal fun build(): RespondDecisionTaskCompletedResponse = RespondDecisionTaskCompletedResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
