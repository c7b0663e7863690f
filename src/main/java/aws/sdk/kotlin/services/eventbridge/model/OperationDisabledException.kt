/*
 * Defines an EventBridgeException subtype whose only state is a message, which the Builder hands
 * to the superclass constructor. The companion invoke and copy both fill a nested Builder and call
 * build; copy starts with this instance's message.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OperationDisabledException private constructor(builder: Builder) : EventBridgeException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OperationDisabledException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OperationDisabledException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Only message feeds the hash and equality, so a null message hashes to 0 and two
        // instances with equal messages are equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OperationDisabledException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): OperationDisabledException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OperationDisabledException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): OperationDisabledException = OperationDisabledException(this)

        // Returns the builder as is; nothing is adjusted before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
