/*
 * Pairs an optional list of Archive values with an optional nextToken. The values are built
 * through a Builder that invoke or copy fills and that build freezes into read-only properties.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListArchivesResponse private constructor(builder: Builder) {
    public val archives: List<Archive>? = builder.archives
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListArchivesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListArchivesResponse(")
        append("archives=$archives,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Null archives contributes 0, while an empty list contributes the List hash of 1, so null
        // and empty differ in both hash and equals. For example, with archives empty and nextToken
        // null the result is 31 * 1 + 0 = 31.
        var result = archives?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListArchivesResponse

        if (archives != other.archives) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListArchivesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var archives: List<Archive>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListArchivesResponse) : this() {
            // The list reference is assigned, not copied, so a copy starts with the same list
            // instance as the original.
            this.archives = x.archives
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListArchivesResponse = ListArchivesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
