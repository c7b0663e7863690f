/*
 * Immutable request value carrying six nullable fields: grant id, grantee principal, grantee
 * service principal, key id, limit and marker. Each field is taken from the Builder once at
 * construction, and equals, hashCode and toString all walk the same six fields in the same order,
 * so equal objects always hash alike.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGrantsRequest private constructor(builder: Builder) {
    public val grantId: String? = builder.grantId
    public val granteePrincipal: String? = builder.granteePrincipal
    public val granteeServicePrincipal: String? = builder.granteeServicePrincipal
    public val keyId: String? = builder.keyId
    public val limit: Int? = builder.limit
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListGrantsRequest = Builder().apply(block).build()
    }

    /**
     * Null fields print as the text null, so an unset field and one set to the string "null" look
     * the same in this output.
     */
    override fun toString(): String = buildString {
        append("ListGrantsRequest(")
        append("grantId=$grantId,")
        append("granteePrincipal=$granteePrincipal,")
        append("granteeServicePrincipal=$granteeServicePrincipal,")
        append("keyId=$keyId,")
        append("limit=$limit,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order changes the result; with only limit = 2 set, limit brings the value to 2 and
        // marker then gives 2*31 = 62.
        var result = grantId?.hashCode() ?: 0
        result = 31 * result + (granteePrincipal?.hashCode() ?: 0)
        result = 31 * result + (granteeServicePrincipal?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an object of any other class, even with matching
        // field values, is never equal.
        if (other == null || this::class != other::class) return false

        other as ListGrantsRequest

        if (grantId != other.grantId) return false
        if (granteePrincipal != other.granteePrincipal) return false
        if (granteeServicePrincipal != other.granteeServicePrincipal) return false
        if (keyId != other.keyId) return false
        if (limit != other.limit) return false
        if (marker != other.marker) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListGrantsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var grantId: String? = null
        public var granteePrincipal: String? = null
        public var granteeServicePrincipal: String? = null
        public var keyId: String? = null
        public var limit: Int? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListGrantsRequest) : this() {
            this.grantId = x.grantId
            this.granteePrincipal = x.granteePrincipal
            this.granteeServicePrincipal = x.granteeServicePrincipal
            this.keyId = x.keyId
            this.limit = x.limit
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListGrantsRequest = ListGrantsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
