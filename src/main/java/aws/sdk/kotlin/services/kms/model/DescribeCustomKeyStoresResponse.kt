/*
 * Holds one page of custom key store listings together with the paging fields nextMarker and
 * truncated, as an immutable value built from a builder. The private constructor reads the
 * builder's vars once, and copy goes back through a builder seeded from the instance. Equality and
 * hashing use the list's own equals and hashCode, so both element order and element equality
 * count.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCustomKeyStoresResponse private constructor(builder: Builder) {
    public val customKeyStores: List<CustomKeyStoresListEntry>? = builder.customKeyStores
    public val nextMarker: String? = builder.nextMarker
    /**
     * Kept as Boolean? so that an absent value stays distinct from false. equals treats null and
     * false as different values.
     */
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCustomKeyStoresResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCustomKeyStoresResponse(")
        append("customKeyStores=$customKeyStores,")
        append("nextMarker=$nextMarker,")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): Int {
        var result = customKeyStores?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        result = 31 * result + (truncated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCustomKeyStoresResponse

        if (customKeyStores != other.customKeyStores) return false
        if (nextMarker != other.nextMarker) return false
        if (truncated != other.truncated) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeCustomKeyStoresResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var customKeyStores: List<CustomKeyStoresListEntry>? = null
        public var nextMarker: String? = null
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeCustomKeyStoresResponse) : this() {
            // The list reference itself is carried over, not a copy of its elements, so the
            // builder and the source response point at the same list object.
            this.customKeyStores = x.customKeyStores
            this.nextMarker = x.nextMarker
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): DescribeCustomKeyStoresResponse = DescribeCustomKeyStoresResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
