/*
 * Models the tag keys response: an optional pagination token and an optional list of key strings.
 * equals compares both fields in order. hashCode folds them with the multiply-by-31 step, and
 * toString prints both. Builders come empty from invoke, or seeded from an instance by copy.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTagKeysResponse private constructor(builder: Builder) {
    public val paginationToken: String? = builder.paginationToken
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetTagKeysResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTagKeysResponse(")
        append("paginationToken=$paginationToken,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): Int {
        var result = paginationToken?.hashCode() ?: 0
        // For example, a null token with tagKeys listOf() gives 31*0 + 1 = 31, since an empty list
        // hashes to 1.
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTagKeysResponse

        if (paginationToken != other.paginationToken) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetTagKeysResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var paginationToken: String? = null
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTagKeysResponse) : this() {
            this.paginationToken = x.paginationToken
            // The list reference is shared, not cloned, so a copy and its source hold the same
            // list until the block assigns another.
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): GetTagKeysResponse = GetTagKeysResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
