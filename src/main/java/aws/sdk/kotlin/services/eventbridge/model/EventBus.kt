/*
 * Holds seven optional event bus properties, read from a Builder at construction. The companion
 * invoke builds from scratch, while copy() starts from this instance's values. Equality, hashing
 * and toString cover all seven fields in the same order, and each may be null.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The private constructor keeps Builder as the only path to an instance. Fields take the builder's
 * values once and don't track it afterwards.
 */
public class EventBus private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val creationTime: Instant? = builder.creationTime
    public val description: String? = builder.description
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val managedBy: String? = builder.managedBy
    public val name: String? = builder.name
    public val policy: String? = builder.policy

    public companion object {
        /**
         * Runs the block on a new empty Builder, so any field the block doesn't set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): EventBus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventBus(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("managedBy=$managedBy,")
        append("name=$name,")
        append("policy=$policy")
        append(")")
    }

    /**
     * Folds field hashes with multiply-by-31, using 0 for null. For example, if only policy is set
     * with hash p, every earlier step stays 0 and the result is p.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (managedBy?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires identical runtime classes, so an EventBus never equals an object of another
        // type, even one with matching data.
        if (other == null || this::class != other::class) return false

        other as EventBus

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (managedBy != other.managedBy) return false
        if (name != other.name) return false
        if (policy != other.policy) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EventBus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var creationTime: Instant? = null
        public var description: String? = null
        public var lastModifiedTime: Instant? = null
        public var managedBy: String? = null
        public var name: String? = null
        public var policy: String? = null

        @PublishedApi
        internal constructor()

        // Copies all seven fields, so a copy() block that sets one field keeps the other six.
        @PublishedApi
        internal constructor(x: EventBus) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.description = x.description
            this.lastModifiedTime = x.lastModifiedTime
            this.managedBy = x.managedBy
            this.name = x.name
            this.policy = x.policy
        }

        @PublishedApi
        internal fun build(): EventBus = EventBus(this)

        // Returns this unchanged, since every field is optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
