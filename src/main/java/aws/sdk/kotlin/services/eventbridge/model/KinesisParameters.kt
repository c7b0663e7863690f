/*
 * Wraps one required partition key path string. build() throws IllegalArgumentException when the
 * path is null, and equality and hashing use that string alone.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KinesisParameters private constructor(builder: Builder) {
    public val partitionKeyPath: String = requireNotNull(builder.partitionKeyPath) { "A non-null value must be provided for partitionKeyPath" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KinesisParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KinesisParameters(")
        append("partitionKeyPath=$partitionKeyPath")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is simply the path's string hash, consistent with equals comparing only that
        // field.
        var result = partitionKeyPath.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KinesisParameters

        if (partitionKeyPath != other.partitionKeyPath) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): KinesisParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var partitionKeyPath: String? = null

        @PublishedApi
        internal constructor()

        // The source's path is non-null, so a copy() that leaves it alone always builds.
        @PublishedApi
        internal constructor(x: KinesisParameters) : this() {
            this.partitionKeyPath = x.partitionKeyPath
        }

        @PublishedApi
        internal fun build(): KinesisParameters = KinesisParameters(this)

        // Turns a null partitionKeyPath into an empty string so build() succeeds instead of
        // throwing. A path that is already set stays as it is.
        internal fun correctErrors(): Builder {
            if (partitionKeyPath == null) partitionKeyPath = ""
            return this
        }
    }
}
