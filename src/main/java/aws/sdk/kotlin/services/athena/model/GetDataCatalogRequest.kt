/*
 * An immutable request value with two optional strings, name and workGroup, built only through its
 * Builder. equals, hashCode and toString walk the fields in the same order: name, then workGroup.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDataCatalogRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDataCatalogRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDataCatalogRequest(")
        append("name=$name,")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Null fields count as 0. For example, name = null with workGroup = "a" gives 31 × 0 + 97
        // = 97, while name = "a" with workGroup = null gives 31 × 97 = 3007, so swapping the
        // values changes the hash.
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDataCatalogRequest

        if (name != other.name) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * Fields the lambda leaves alone keep this instance's values; for example, copy { workGroup =
     * null } keeps name and clears only workGroup.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetDataCatalogRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDataCatalogRequest) : this() {
            this.name = x.name
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): GetDataCatalogRequest = GetDataCatalogRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
