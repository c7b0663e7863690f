/*
 * Defines a MemoryDbException subtype holding just an optional message. The Builder gathers the
 * message, and the private constructor forwards it to the superclass.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubnetQuotaExceededFault private constructor(builder: Builder) : MemoryDbException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SubnetQuotaExceededFault = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SubnetQuotaExceededFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the message's hash, or 0 for a null message. No other state contributes,
        // which keeps it consistent with equals.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The cast below is safe only because this line has already confirmed the exact class.
        if (other == null || this::class != other::class) return false

        other as SubnetQuotaExceededFault

        if (message != other.message) return false

        return true
    }

    /**
     * The new fault keeps this one's message unless the block reassigns it.
     */
    public fun copy(block: Builder.() -> Unit = {}): SubnetQuotaExceededFault = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SubnetQuotaExceededFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): SubnetQuotaExceededFault = SubnetQuotaExceededFault(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
