/*
 * Defines an exception that declares no fields of its own; the nested Builder collects a message,
 * and build passes it to the SfnException constructor. equals and hashCode use only that message
 * plus the runtime class, so two separately created instances with the same message are equal.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidArn private constructor(builder: Builder) : SfnException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidArn = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidArn(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes must match, an InvalidArn does not equal another exception type
        // even when the message is the same.
        if (other == null || this::class != other::class) return false

        other as InvalidArn

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InvalidArn = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidArn) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidArn = InvalidArn(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
