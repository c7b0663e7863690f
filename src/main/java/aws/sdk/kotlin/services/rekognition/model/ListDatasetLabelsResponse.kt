/*
 * Response holding a single optional nextToken, created through a Builder by the companion invoke
 * or by copy. Its toString, equals and hashCode depend only on that token.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDatasetLabelsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDatasetLabelsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDatasetLabelsResponse(")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null token hashes to 0; otherwise the hash is the string's own hash.
        var result = nextToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDatasetLabelsResponse

        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * An empty block reproduces an equal instance, because the Builder is seeded from this
     * response's token.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListDatasetLabelsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDatasetLabelsResponse) : this() {
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDatasetLabelsResponse = ListDatasetLabelsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
