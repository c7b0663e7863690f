/*
 * Wraps the single key-metadata value returned when describing a key; it is built through a
 * builder and immutable afterwards. A nested DSL function on the builder lets callers build the
 * metadata in place instead of constructing it separately.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeKeyResponse private constructor(builder: Builder) {
    public val keyMetadata: KeyMetadata? = builder.keyMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeKeyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeKeyResponse(")
        append("keyMetadata=$keyMetadata")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field, the hash is just that field's hash, or 0 when it is null.
        var result = keyMetadata?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeKeyResponse

        if (keyMetadata != other.keyMetadata) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeKeyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyMetadata: KeyMetadata? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeKeyResponse) : this() {
            this.keyMetadata = x.keyMetadata
        }

        @PublishedApi
        internal fun build(): DescribeKeyResponse = DescribeKeyResponse(this)

        // Builds a new KeyMetadata from the block and replaces any value set before. It does not
        // merge into earlier metadata, so fields set in a previous call are lost.
        public fun keyMetadata(block: KeyMetadata.Builder.() -> Unit) {
            this.keyMetadata = KeyMetadata.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
