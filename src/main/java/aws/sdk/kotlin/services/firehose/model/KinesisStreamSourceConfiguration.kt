/*
 * Represents a configuration with no properties, so every instance is equal to every other; the
 * Builder keeps the same invoke, copy and build shape as the other model types.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KinesisStreamSourceConfiguration private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KinesisStreamSourceConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KinesisStreamSourceConfiguration(")
        append(")")
    }

    /**
     * Derived from the class alone, which keeps it consistent with equals returning true for any
     * two instances.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KinesisStreamSourceConfiguration

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): KinesisStreamSourceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Nothing to copy from the source instance, so copy just yields another equal object.
        @PublishedApi
        internal constructor(x: KinesisStreamSourceConfiguration) : this()

        @PublishedApi
        internal fun build(): KinesisStreamSourceConfiguration = KinesisStreamSourceConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
