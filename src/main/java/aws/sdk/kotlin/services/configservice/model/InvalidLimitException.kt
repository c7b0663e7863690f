/*
 * Represents the invalid limit error as a message-only ConfigException made through its Builder,
 * with the companion invoke starting empty and copy starting from an existing message.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whatever message the Builder holds at build() time, including null, becomes the superclass
 * message.
 */
public class InvalidLimitException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidLimitException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidLimitException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check runs before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as InvalidLimitException

        if (message != other.message) return false

        return true
    }

    /**
     * copy { message = null } yields an exception with no message that equals any other
     * message-less InvalidLimitException.
     */
    public fun copy(block: Builder.() -> Unit = {}): InvalidLimitException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidLimitException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidLimitException = InvalidLimitException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
