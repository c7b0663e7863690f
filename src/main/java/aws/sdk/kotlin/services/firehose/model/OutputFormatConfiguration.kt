/*
 * Immutable wrapper around one optional Serializer, created through the Builder DSL. Equality,
 * hashing and text output all defer to that single field.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OutputFormatConfiguration private constructor(builder: Builder) {
    public val serializer: Serializer? = builder.serializer

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OutputFormatConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OutputFormatConfiguration(")
        append("serializer=$serializer")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is the serializer's own hash, or 0 when it is null.
        var result = serializer?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OutputFormatConfiguration

        if (serializer != other.serializer) return false

        return true
    }

    /**
     * The Serializer object is carried over by reference and not rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): OutputFormatConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serializer: Serializer? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OutputFormatConfiguration) : this() {
            this.serializer = x.serializer
        }

        @PublishedApi
        internal fun build(): OutputFormatConfiguration = OutputFormatConfiguration(this)

        // Builds a fresh Serializer from the block and replaces any earlier value whole.
        public fun serializer(block: Serializer.Builder.() -> Unit) {
            this.serializer = Serializer.Builder().apply(block).build()
        }

        // Returns the builder unchanged because the single field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
