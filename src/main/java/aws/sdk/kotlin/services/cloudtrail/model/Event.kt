/*
 * Holds one immutable record of nine nullable fields, created only through the nested Builder. The
 * companion invoke runs a configuration block on a fresh Builder, and build passes that Builder to
 * the private constructor, which reads each field once. copy seeds a Builder from an existing
 * Event, so only the fields the block reassigns differ. equals, hashCode and toString each cover
 * the same nine fields in the same order, so a new field has to be added to all three to keep
 * equal objects hashing alike.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Event private constructor(builder: Builder) {
    public val accessKeyId: String? = builder.accessKeyId
    public val cloudTrailEvent: String? = builder.cloudTrailEvent
    public val eventId: String? = builder.eventId
    public val eventName: String? = builder.eventName
    public val eventSource: String? = builder.eventSource
    public val eventTime: Instant? = builder.eventTime
    public val readOnly: String? = builder.readOnly
    public val resources: List<Resource>? = builder.resources
    public val username: String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Event = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Event(")
        append("accessKeyId=$accessKeyId,")
        append("cloudTrailEvent=$cloudTrailEvent,")
        append("eventId=$eventId,")
        append("eventName=$eventName,")
        append("eventSource=$eventSource,")
        append("eventTime=$eventTime,")
        append("readOnly=$readOnly,")
        append("resources=$resources,")
        append("username=$username")
        append(")")
    }

    /**
     * Starts with the first field's hash and folds in each later field as 31 * result + hash, with
     * null counting as 0; with only eventId set, result stays 0 through cloudTrailEvent, becomes
     * eventId's hash h, and is then multiplied by 31 once for each of the six remaining null
     * fields, giving 31^6 * h. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = accessKeyId?.hashCode() ?: 0
        result = 31 * result + (cloudTrailEvent?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + (eventSource?.hashCode() ?: 0)
        result = 31 * result + (eventTime?.hashCode() ?: 0)
        result = 31 * result + (readOnly?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check has to run before the cast below, or a foreign object would make the
        // cast throw; requiring the exact same class means an object of any other type is never
        // equal.
        if (other == null || this::class != other::class) return false

        other as Event

        if (accessKeyId != other.accessKeyId) return false
        if (cloudTrailEvent != other.cloudTrailEvent) return false
        if (eventId != other.eventId) return false
        if (eventName != other.eventName) return false
        if (eventSource != other.eventSource) return false
        if (eventTime != other.eventTime) return false
        if (readOnly != other.readOnly) return false
        if (resources != other.resources) return false
        if (username != other.username) return false

        return true
    }

    /**
     * With the default empty block this yields a separate Event equal to this one; the resources
     * list is handed over by reference, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): Event = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessKeyId: String? = null
        public var cloudTrailEvent: String? = null
        public var eventId: String? = null
        public var eventName: String? = null
        public var eventSource: String? = null
        public var eventTime: Instant? = null
        public var readOnly: String? = null
        public var resources: List<Resource>? = null
        public var username: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Event) : this() {
            this.accessKeyId = x.accessKeyId
            this.cloudTrailEvent = x.cloudTrailEvent
            this.eventId = x.eventId
            this.eventName = x.eventName
            this.eventSource = x.eventSource
            this.eventTime = x.eventTime
            this.readOnly = x.readOnly
            this.resources = x.resources
            this.username = x.username
        }

        // Runs no checks, so an Event with every field null is accepted.
        @PublishedApi
        internal fun build(): Event = Event(this)

        // Returns this Builder with every field left as it was set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
