/*
 * Immutable summary of an instance holding an optional attribute map, the creating account and an
 * id. Its Builder is the only way in: the companion invoke builds from an empty builder, copy
 * builds from one filled with this object's fields, and build() hands the builder to the private
 * constructor. Equality, hash and string form each use all three fields.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceSummary private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val createdByAccount: String? = builder.createdByAccount
    public val id: String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InstanceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceSummary(")
        append("attributes=$attributes,")
        append("createdByAccount=$createdByAccount,")
        append("id=$id")
        append(")")
    }

    /**
     * Multiplier-31 fold in field order with 0 for null. For example, attributes hashing to a,
     * account to b and id to c give (31a+b)*31+c = 961a+31b+c, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (createdByAccount?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceSummary

        // Map equality compares entries, not references or insertion order.
        if (attributes != other.attributes) return false
        if (createdByAccount != other.createdByAccount) return false
        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InstanceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null
        public var createdByAccount: String? = null
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceSummary) : this() {
            this.attributes = x.attributes
            this.createdByAccount = x.createdByAccount
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): InstanceSummary = InstanceSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
