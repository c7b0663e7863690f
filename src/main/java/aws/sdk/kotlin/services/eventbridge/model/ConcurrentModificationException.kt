/*
 * Exception type whose only state is the message handed to EventBridgeException by the private
 * constructor. It is made through a Builder lambda like the model value types, and equality and
 * hashing look only at that message.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConcurrentModificationException private constructor(builder: Builder) : EventBridgeException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConcurrentModificationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConcurrentModificationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * Two distinct exception objects with the same message, or both with no message, compare equal
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConcurrentModificationException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConcurrentModificationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        // Copies only the message, so copy() yields a new exception object without this instance's
        // cause, and the new object gets its own stack trace.
        @PublishedApi
        internal constructor(x: ConcurrentModificationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConcurrentModificationException = ConcurrentModificationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
