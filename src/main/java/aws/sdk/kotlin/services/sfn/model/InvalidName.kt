/*
 * Defines an exception whose single value, its message, comes from the nested Builder and is given
 * to the SfnException constructor. Instances come from the companion invoke or copy. equals and
 * hashCode depend on the message and runtime class alone, so equal messages make equal exceptions.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidName private constructor(builder: Builder) : SfnException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidName = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidName(")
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

        other as InvalidName

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InvalidName = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder with the current message, so copy overrides only what the block sets.
        @PublishedApi
        internal constructor(x: InvalidName) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidName = InvalidName(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
