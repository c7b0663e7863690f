/*
 * Represents a value with no properties: every instance prints as FailureDescription(), equals any
 * other FailureDescription, and shares one hash taken from the class object. The builder and copy
 * follow the same invoke and build path as the other types here, though the builder has nothing to
 * set.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailureDescription private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FailureDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailureDescription(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailureDescription

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FailureDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailureDescription) : this()

        @PublishedApi
        internal fun build(): FailureDescription = FailureDescription(this)

        internal fun correctErrors(): Builder = this
    }
}
