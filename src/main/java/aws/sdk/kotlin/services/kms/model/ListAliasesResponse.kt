/*
 * Response value with read-only fields holding a nullable list of AliasListEntry items, a next
 * marker and a truncated flag, filled from a Builder. Because the constructor is private,
 * instances come only through the builder path, via the companion invoke or copy.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAliasesResponse private constructor(builder: Builder) {
    /**
     * The list reference is stored as the builder held it; this class makes no copy of it.
     */
    public val aliases: List<AliasListEntry>? = builder.aliases
    public val nextMarker: String? = builder.nextMarker
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAliasesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAliasesResponse(")
        append("aliases=$aliases,")
        append("nextMarker=$nextMarker,")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aliases?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        result = 31 * result + (truncated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAliasesResponse

        // Uses the lists' own equals, which for Kotlin lists compares elements in order, so two
        // responses built from different list objects with equal entries still match.
        if (aliases != other.aliases) return false
        if (nextMarker != other.nextMarker) return false
        if (truncated != other.truncated) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListAliasesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aliases: List<AliasListEntry>? = null
        public var nextMarker: String? = null
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAliasesResponse) : this() {
            this.aliases = x.aliases
            this.nextMarker = x.nextMarker
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): ListAliasesResponse = ListAliasesResponse(this)

        // Makes no changes and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
