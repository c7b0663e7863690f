/*
 * Holds a list of ActivityListItem and an optional nextToken. Values go through the Builder, and
 * build fixes them into this object. invoke and copy are the only entry points. Equality and
 * hashing use both fields, in declaration order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListActivitiesResponse private constructor(builder: Builder) {
    public val activities: List<ActivityListItem>? = builder.activities
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListActivitiesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListActivitiesResponse(")
        append("activities=$activities,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0. A non-null list uses its own hashCode, which depends on its
        // elements and their order.
        var result = activities?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListActivitiesResponse

        // List equality compares elements in order, so responses holding different list objects
        // with equal items are still equal.
        if (activities != other.activities) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListActivitiesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activities: List<ActivityListItem>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListActivitiesResponse) : this() {
            // The same list reference is carried over, not a copy of its elements.
            this.activities = x.activities
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListActivitiesResponse = ListActivitiesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
