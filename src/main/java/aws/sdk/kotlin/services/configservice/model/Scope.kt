/*
 * Describes a scope through an optional resource id, two optional string lists and an optional tag
 * key and value. The object is immutable once built through its Builder, but the lists are kept by
 * reference. invoke builds from an empty Builder, and copy builds from a Builder loaded with this
 * instance's fields. equals and hashCode combine all five fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Scope private constructor(builder: Builder) {
    public val complianceResourceId: String? = builder.complianceResourceId
    /**
     * Holds the same list reference the builder had, so if a mutable list was assigned and later
     * changed, this field shows the change.
     */
    public val complianceResourceTypes: List<String>? = builder.complianceResourceTypes
    public val servicePrincipals: List<String>? = builder.servicePrincipals
    public val tagKey: String? = builder.tagKey
    public val tagValue: String? = builder.tagValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Scope = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Scope(")
        append("complianceResourceId=$complianceResourceId,")
        append("complianceResourceTypes=$complianceResourceTypes,")
        append("servicePrincipals=$servicePrincipals,")
        append("tagKey=$tagKey,")
        append("tagValue=$tagValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = complianceResourceId?.hashCode() ?: 0
        // List hashes depend on element order and contents, so ["a", "b"] and ["b", "a"] usually
        // hash differently.
        result = 31 * result + (complianceResourceTypes?.hashCode() ?: 0)
        result = 31 * result + (servicePrincipals?.hashCode() ?: 0)
        result = 31 * result + (tagKey?.hashCode() ?: 0)
        result = 31 * result + (tagValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Scope

        if (complianceResourceId != other.complianceResourceId) return false
        // Lists are equal only with the same elements in the same order, and an empty list never
        // equals null.
        if (complianceResourceTypes != other.complianceResourceTypes) return false
        if (servicePrincipals != other.servicePrincipals) return false
        if (tagKey != other.tagKey) return false
        if (tagValue != other.tagValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Scope = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceResourceId: String? = null
        public var complianceResourceTypes: List<String>? = null
        public var servicePrincipals: List<String>? = null
        public var tagKey: String? = null
        public var tagValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Scope) : this() {
            this.complianceResourceId = x.complianceResourceId
            // The copy and its source share these list references until the block assigns new
            // lists.
            this.complianceResourceTypes = x.complianceResourceTypes
            this.servicePrincipals = x.servicePrincipals
            this.tagKey = x.tagKey
            this.tagValue = x.tagValue
        }

        @PublishedApi
        internal fun build(): Scope = Scope(this)

        // Every field may stay null, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
