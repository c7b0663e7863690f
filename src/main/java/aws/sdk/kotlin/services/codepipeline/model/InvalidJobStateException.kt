/*
 * Represents an error with a single optional message that goes to CodePipelineException at
 * construction. The companion invoke builds from an empty builder, while copy seeds the builder
 * with this message first and then runs the block.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidJobStateException private constructor(builder: Builder) : CodePipelineException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidJobStateException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidJobStateException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // For a null message the hash is 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object whose runtime class differs before comparing messages.
        if (other == null || this::class != other::class) return false

        other as InvalidJobStateException

        if (message != other.message) return false

        return true
    }

    /**
     * Setting message in the block replaces the copied one; the original instance is left
     * unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): InvalidJobStateException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidJobStateException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidJobStateException = InvalidJobStateException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
