/*
 * Represents a response with no fields as an immutable object. It is built like the request types,
 * through a Builder that is reached by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAgentResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAgentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAgentResponse(")
        append(")")
    }

    /**
     * Every instance hashes to the hash of its class, which agrees with equals treating any two
     * instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAgentResponse

        // With no fields to compare, any two instances of this class are equal.
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteAgentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAgentResponse) : this()

        @PublishedApi
        internal fun build(): DeleteAgentResponse = DeleteAgentResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
