/*
 * Stands for a description with no fields: any two instances compare equal and share one hash, and
 * its toString prints only the class name with empty parentheses.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KinesisStreamSourceDescription private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KinesisStreamSourceDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KinesisStreamSourceDescription(")
        append(")")
    }

    /**
     * Using the class hash gives all instances the same value, matching the always-true equality
     * below.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KinesisStreamSourceDescription

        return true
    }

    /**
     * The block has no field to set, so the result always equals this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): KinesisStreamSourceDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KinesisStreamSourceDescription) : this()

        @PublishedApi
        internal fun build(): KinesisStreamSourceDescription = KinesisStreamSourceDescription(this)

        internal fun correctErrors(): Builder = this
    }
}
