/*
 * Holds an optional code and message for an error as an immutable value. It is built through the
 * companion invoke or through copy, both of which configure a Builder and call build. Neither
 * field is validated, and equals and hashCode cover both fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ErrorDetails private constructor(builder: Builder) {
    public val code: String? = builder.code
    public val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ErrorDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ErrorDetails(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    /**
     * Computes 31 * h(code) + h(message), with null counting as 0, so a value with only a message
     * set hashes to the message hash alone.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ErrorDetails

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ErrorDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: String? = null
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ErrorDetails) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ErrorDetails = ErrorDetails(this)

        // Returns the builder as is, since both fields may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
