/*
 * Holds two optional integers, intervalInSeconds and sizeInMbs, as an immutable value made through
 * its Builder, with no check on either. equals, hashCode and toString each use both fields.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BufferingHints private constructor(builder: Builder) {
    public val intervalInSeconds: Int? = builder.intervalInSeconds
    public val sizeInMbs: Int? = builder.sizeInMbs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BufferingHints = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BufferingHints(")
        append("intervalInSeconds=$intervalInSeconds,")
        append("sizeInMbs=$sizeInMbs")
        append(")")
    }

    override fun hashCode(): Int {
        var result = intervalInSeconds ?: 0
        // Example: intervalInSeconds = 60 and sizeInMbs = 1 hash to 31 * 60 + 1 = 1861. Unset
        // fields count as 0, so an instance with nothing set hashes to 0.
        result = 31 * result + (sizeInMbs ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BufferingHints

        if (intervalInSeconds != other.intervalInSeconds) return false
        if (sizeInMbs != other.sizeInMbs) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BufferingHints = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var intervalInSeconds: Int? = null
        public var sizeInMbs: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BufferingHints) : this() {
            this.intervalInSeconds = x.intervalInSeconds
            this.sizeInMbs = x.sizeInMbs
        }

        @PublishedApi
        internal fun build(): BufferingHints = BufferingHints(this)

        // Both fields are optional, so there is nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
