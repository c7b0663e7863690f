/*
 * Defines an exception that declares no fields of its own. The message set on the nested Builder
 * goes to the SfnException constructor when build runs. That message is the only value equals,
 * hashCode and toString consult, so same-message instances compare equal and hash alike.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidDefinition private constructor(builder: Builder) : SfnException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidDefinition = Builder().apply(block).build()
    }

    /**
     * Renders as InvalidDefinition(message=...) and prints null when no message was set.
     */
    override fun toString(): String = buildString {
        append("InvalidDefinition(")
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

        other as InvalidDefinition

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InvalidDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidDefinition) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidDefinition = InvalidDefinition(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
