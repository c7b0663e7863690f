/*
 * Immutable request value with just a nullable limit and marker, built from a Builder through the
 * companion invoke or copy.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListKeysRequest private constructor(builder: Builder) {
    public val limit: Int? = builder.limit
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListKeysRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListKeysRequest(")
        append("limit=$limit,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the raw limit, so limit 10 with no marker gives 10*31+0 = 310; a null limit
        // is treated as 0 for hashing only.
        var result = limit ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListKeysRequest

        // Int? values compare by value, so limit null and limit 0 are not equal even though they
        // hash the same.
        if (limit != other.limit) return false
        if (marker != other.marker) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListKeysRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limit: Int? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListKeysRequest) : this() {
            this.limit = x.limit
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListKeysRequest = ListKeysRequest(this)

        // Returns this builder without changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
