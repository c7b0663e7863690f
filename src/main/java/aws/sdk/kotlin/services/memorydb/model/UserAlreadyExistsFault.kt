/*
 * Represents a failure where the user already exists, as a MemoryDbException whose message is
 * taken from the Builder. Instances are made only through the companion invoke, which fills a
 * fresh Builder and builds it.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UserAlreadyExistsFault private constructor(builder: Builder) : MemoryDbException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UserAlreadyExistsFault = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UserAlreadyExistsFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserAlreadyExistsFault

        // Only the message is compared, so two instances with the same message are equal whatever
        // their stack traces. With both messages null they are equal and hash to 0.
        if (message != other.message) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UserAlreadyExistsFault = UserAlreadyExistsFault(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
