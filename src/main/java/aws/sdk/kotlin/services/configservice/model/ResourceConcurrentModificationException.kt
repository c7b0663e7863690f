/*
 * Defines a message-only exception built from a Builder block. The message is passed to the
 * ConfigException constructor and read back through the inherited property. toString prints just
 * the class name and the message, and equality and hashing use the message alone.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceConcurrentModificationException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceConcurrentModificationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceConcurrentModificationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * Two instances with null messages are equal, because null != null is false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceConcurrentModificationException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceConcurrentModificationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        // Takes the message from an existing exception, so copy without a block yields an equal
        // but separate instance.
        @PublishedApi
        internal constructor(x: ResourceConcurrentModificationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceConcurrentModificationException = ResourceConcurrentModificationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
