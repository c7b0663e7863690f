/*
 * Holds an immutable count of resources and an optional resource type, and is created only through
 * the nested Builder. The companion invoke runs a configuration block on a fresh Builder and then
 * builds. copy instead starts the Builder from this instance's values, so its block changes only
 * the fields it assigns. Equality, hashing and the string form all use both fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The count of resources defined by the specified filters using the specified grouping.
 */
public class ResourceCount private constructor(builder: Builder) {
    /**
     * The number of resources.
     */
    public val count: Long = builder.count

    /**
     * The type of the counted resources.
     */
    public val resourceType: aws.sdk.kotlin.services.configservice.model.ResourceType? = builder.resourceType

    override fun toString(): String = buildString {
        append("ResourceCount(")
        append("count=$count,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Combines the two field hashes with the multiplier 31 and counts a null resourceType as 0, so
     * objects that are equal under equals also hash the same.
     */
    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check, so only another
        // ResourceCount can match.
        if (other == null || this::class != other::class) return false

        other as ResourceCount

        if (count != other.count) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceCount = Builder(this).apply(block).build()

    /**
     * No field is required, so build never throws. An unset count builds as 0 and an unset
     * resourceType builds as null.
     */
    @SdkDsl
    public class Builder {
        /**
         * The number of resources.
         */
        public var count: Long = 0

        /**
         * The type of the counted resources.
         */
        public var resourceType: aws.sdk.kotlin.services.configservice.model.ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceCount) : this() {
            this.count = x.count
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceCount = ResourceCount(this)

        // There are no required fields to fill in, so this returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceCount = Builder().apply(block).build()
    }
}
