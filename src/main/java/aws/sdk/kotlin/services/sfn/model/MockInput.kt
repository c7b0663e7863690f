/*
 * Field-less value type: every MockInput equals every other, and hashCode is the class hash so
 * they also hash alike.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MockInput private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MockInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MockInput(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MockInput

        return true
    }

    /**
     * Returns a new, equal instance; the block can set nothing since the Builder has no
     * properties.
     */
    public fun copy(block: Builder.() -> Unit = {}): MockInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The source instance is unused because there are no fields to carry over.
        @PublishedApi
        internal constructor(x: MockInput) : this()

        @PublishedApi
        internal fun build(): MockInput = MockInput(this)

        internal fun correctErrors(): Builder = this
    }
}
