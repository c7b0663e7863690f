/*
 * Immutable request value with an optional key id, limit and marker, all nullable and read once
 * from a Builder at construction. Callers fill a Builder inside the companion invoke block or
 * inside copy, and build turns it into a new instance; later changes to that builder do not touch
 * an object already built.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAliasesRequest private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val limit: Int? = builder.limit
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAliasesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAliasesRequest(")
        append("keyId=$keyId,")
        append("limit=$limit,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        // The Int limit is added as is, so keyId null, limit 5, marker null gives (0*31+5)*31+0 =
        // 155; Int overflow wraps silently.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAliasesRequest

        if (keyId != other.keyId) return false
        if (limit != other.limit) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * Seeds a builder from this instance so the block only overrides chosen fields; the default
     * empty block yields an equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListAliasesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var limit: Int? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAliasesRequest) : this() {
            this.keyId = x.keyId
            this.limit = x.limit
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListAliasesRequest = ListAliasesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
