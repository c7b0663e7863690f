/*
 * Defines the constraint violation error of the tagging service as an exception that carries only
 * a message. The message is passed to the ResourceGroupsTaggingException constructor, and
 * equality, hashing and toString read it back from there. Instances are made through the builder,
 * by invoke or copy.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConstraintViolationException private constructor(builder: Builder) : ResourceGroupsTaggingException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConstraintViolationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConstraintViolationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes are compared exactly, so two instances are equal only when both are this class
        // and their messages match.
        if (other == null || this::class != other::class) return false

        other as ConstraintViolationException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConstraintViolationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        // PublishedApi lets the public inline invoke call this internal constructor and build from
        // the caller's code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConstraintViolationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConstraintViolationException = ConstraintViolationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
