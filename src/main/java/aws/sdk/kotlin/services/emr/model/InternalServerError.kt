/*
 * Defines an error whose only state is the message it passes to EmrException. It is built, copied
 * and compared through a Builder that has one nullable field.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InternalServerError private constructor(builder: Builder) : EmrException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerError(")
        append("message=$message")
        append(")")
    }

    /**
     * Hash is the message's hash, or 0 when message is null.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * Equal only when both are the same class and carry equal messages. No other state is
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerError

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a builder with the current message, so an empty block gives an equal but separate
     * exception.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InternalServerError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerError) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServerError = InternalServerError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
