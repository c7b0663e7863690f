/*
 * Immutable value with no properties, built through a DSL builder. Since it stores nothing, every
 * instance equals every other and all instances share one hash code.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CopyCommand private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CopyCommand = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CopyCommand(")
        append(")")
    }

    /**
     * Hashing the class keeps hashCode consistent with equals, which returns true for any two
     * CopyCommand instances.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CopyCommand

        return true
    }

    /**
     * Runs the block on a builder seeded from this instance. With nothing to set, the result is a
     * new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): CopyCommand = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CopyCommand) : this()

        @PublishedApi
        internal fun build(): CopyCommand = CopyCommand(this)

        internal fun correctErrors(): Builder = this
    }
}
