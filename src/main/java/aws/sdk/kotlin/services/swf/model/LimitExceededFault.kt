/*
 * Represents the service error for a reached system limit as an exception that carries only an
 * optional message. Every instance is built through Builder, and the init block tags it as a
 * client-side error in its SDK error metadata, so copies made with copy are tagged the same way.
 * Equality and hashing depend on the message alone.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Returned by any operation if a system imposed limitation has been reached.
 */
public class LimitExceededFault private constructor(builder: Builder) :
    SwfException(builder.message) {
    init {
        // Runs during construction, after the SwfException constructor has received the message,
        // so the tag is in place before any caller sees the exception.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LimitExceededFault =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LimitExceededFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, so every fault without a message has the same hash and, by
        // equals, compares equal to every other such fault.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LimitExceededFault

        if (message != other.message) return false

        return true
    }

    /**
     * Returns a copy of this struct where the properties that are not set in the `block` remain _unchanged_, as opposed
     * to being reset to their default values in a [Builder] constructed via [LimitExceededFault.Builder].
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): LimitExceededFault  {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Passed to the SwfException constructor when build runs; if left null, the result is a
         * fault with no message.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LimitExceededFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): LimitExceededFault = LimitExceededFault(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
