/*
 * Defines a ConfigException subtype holding just a message. The message is gathered on the nested
 * Builder and handed to ConfigException by the private constructor. Instances are built via the
 * companion invoke or copy, and two instances are equal only with the same class and message.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Forwards builder.message into ConfigException, so the message property reads it.
 */
public class NoAvailableDeliveryChannelException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NoAvailableDeliveryChannelException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NoAvailableDeliveryChannelException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash reflects only the message, with 0 for a null message.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match before the message is checked.
        if (other == null || this::class != other::class) return false

        other as NoAvailableDeliveryChannelException

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a Builder with the current message, applies block and builds a new exception.
     */
    public fun copy(block: Builder.() -> Unit = {}): NoAvailableDeliveryChannelException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NoAvailableDeliveryChannelException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoAvailableDeliveryChannelException = NoAvailableDeliveryChannelException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
