/*
 * Defines a ConfigException subtype that carries only a message; since the constructor is private,
 * a DSL Builder is the sole way to create it. equals, hashCode and toString all use the message,
 * which keeps the hashes of equal instances equal.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NoSuchConformancePackException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NoSuchConformancePackException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NoSuchConformancePackException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Consistent with equals: equal messages, including both null, give equal hashes, and a
        // null message gives 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoSuchConformancePackException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): NoSuchConformancePackException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NoSuchConformancePackException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchConformancePackException = NoSuchConformancePackException(this)

        // There is nothing to repair here: message is nullable, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
