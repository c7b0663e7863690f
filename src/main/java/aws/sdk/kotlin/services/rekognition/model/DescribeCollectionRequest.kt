/*
 * Wraps one nullable collectionId in an immutable request value. The companion invoke and copy
 * both run the caller's block on a Builder, either blank or seeded from this instance. They then
 * call build, which reads collectionId once into a read-only property with no validation.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCollectionRequest private constructor(builder: Builder) {
    public val collectionId: String? = builder.collectionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCollectionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCollectionRequest(")
        append("collectionId=$collectionId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the id string's hash, or 0 when the id is null, matching equals, which
        // compares only collectionId.
        var result = collectionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCollectionRequest

        if (collectionId != other.collectionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeCollectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collectionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeCollectionRequest) : this() {
            // Seeds collectionId so that copy keeps it unless the block sets another.
            this.collectionId = x.collectionId
        }

        @PublishedApi
        internal fun build(): DescribeCollectionRequest = DescribeCollectionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
