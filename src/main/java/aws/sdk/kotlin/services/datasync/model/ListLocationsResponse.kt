/*
 * Holds one page of location entries plus an optional continuation token, and both may be null.
 * Instances are made through the companion invoke or copy. Each runs a Builder and hands it to the
 * private constructor. equals and hashCode compare both fields by value.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLocationsResponse private constructor(builder: Builder) {
    public val locations: List<LocationListEntry>? = builder.locations
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListLocationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLocationsResponse(")
        append("locations=$locations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list adds 0 and an empty list adds 1, so the two differ in both hash and equals.
        var result = locations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLocationsResponse

        if (locations != other.locations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListLocationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var locations: List<LocationListEntry>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields so that copy can change just one of them.
        @PublishedApi
        internal constructor(x: ListLocationsResponse) : this() {
            this.locations = x.locations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLocationsResponse = ListLocationsResponse(this)

        // There is no required field to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
