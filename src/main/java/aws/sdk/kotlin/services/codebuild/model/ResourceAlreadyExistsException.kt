/*
 * Exception carrying only an optional message, which is passed up to the CodeBuildException
 * constructor. It is created through invoke or copy, like the model classes. Unlike the default
 * exception identity, it compares and hashes by message alone.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceAlreadyExistsException private constructor(builder: Builder) : CodeBuildException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceAlreadyExistsException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceAlreadyExistsException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the message hash, or 0, so every instance without a message shares hash 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceAlreadyExistsException

        // Two exceptions with the same message are equal even if thrown from different places,
        // because stack traces are not compared.
        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceAlreadyExistsException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceAlreadyExistsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceAlreadyExistsException = ResourceAlreadyExistsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
