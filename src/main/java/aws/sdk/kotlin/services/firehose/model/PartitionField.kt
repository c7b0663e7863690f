/*
 * Immutable partition field holding one required sourceName, built through the Builder DSL.
 * Building without a sourceName fails unless correctErrors has first filled in an empty string.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PartitionField private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's
     * sourceName is null, so invoke with a block that leaves it unset fails.
     */
    public val sourceName: String = requireNotNull(builder.sourceName) { "A non-null value must be provided for sourceName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PartitionField = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartitionField(")
        append("sourceName=$sourceName")
        append(")")
    }

    override fun hashCode(): Int {
        // Only sourceName is hashed; for example, "a" hashes to 97.
        var result = sourceName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartitionField

        if (sourceName != other.sourceName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PartitionField = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PartitionField) : this() {
            this.sourceName = x.sourceName
        }

        @PublishedApi
        internal fun build(): PartitionField = PartitionField(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string so that a following build passes the requireNotNull
            // check; it has effect only if called before build.
            if (sourceName == null) sourceName = ""
            return this
        }
    }
}
