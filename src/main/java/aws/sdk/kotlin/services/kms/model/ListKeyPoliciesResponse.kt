/*
 * Response value with read-only fields holding a next marker, a nullable list of policy name
 * strings and a truncated flag, filled from a Builder. equals, hashCode and toString all cover
 * these three fields in the order next marker, policy names, truncated.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListKeyPoliciesResponse private constructor(builder: Builder) {
    public val nextMarker: String? = builder.nextMarker
    public val policyNames: List<String>? = builder.policyNames
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListKeyPoliciesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListKeyPoliciesResponse(")
        append("nextMarker=$nextMarker,")
        append("policyNames=$policyNames,")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextMarker?.hashCode() ?: 0
        // The list's hash depends on its elements in order, so the same names in another order
        // give a different hash and, through equals, an unequal object.
        result = 31 * result + (policyNames?.hashCode() ?: 0)
        result = 31 * result + (truncated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListKeyPoliciesResponse

        if (nextMarker != other.nextMarker) return false
        if (policyNames != other.policyNames) return false
        if (truncated != other.truncated) return false

        return true
    }

    /**
     * Without a block this makes an equal but separate instance; the policyNames list is passed on
     * by reference, not copied.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListKeyPoliciesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextMarker: String? = null
        public var policyNames: List<String>? = null
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListKeyPoliciesResponse) : this() {
            this.nextMarker = x.nextMarker
            this.policyNames = x.policyNames
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): ListKeyPoliciesResponse = ListKeyPoliciesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
