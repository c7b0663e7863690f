/*
 * Declares an exception type whose only state is a message, passed to ComprehendException through
 * the Builder. equals and hashCode compare that message alone, so separately created instances
 * with the same text are equal. toString shows just the class name and message rather than the
 * default Throwable form.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TooManyRequestsException private constructor(builder: Builder) : ComprehendException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TooManyRequestsException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TooManyRequestsException(")
        append("message=$message")
        append(")")
    }

    /**
     * With a null message the hash is 0, which matches equals treating two null messages as equal.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TooManyRequestsException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TooManyRequestsException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TooManyRequestsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): TooManyRequestsException = TooManyRequestsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
