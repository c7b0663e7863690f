/*
 * Holds one archive's details as an immutable value of eight nullable fields, read once from a
 * Builder in the private constructor. The companion invoke configures a fresh Builder and builds
 * it, while copy starts the Builder from an existing Archive, so only the fields the block sets
 * change. equals, hashCode and toString walk the eight fields in declaration order, and two
 * instances are equal when every pair matches, null with null.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Archive private constructor(builder: Builder) {
    public val archiveName: String? = builder.archiveName
    public val creationTime: Instant? = builder.creationTime
    public val eventCount: Long? = builder.eventCount
    public val eventSourceArn: String? = builder.eventSourceArn
    public val retentionDays: Int? = builder.retentionDays
    public val sizeBytes: Long? = builder.sizeBytes
    public val state: ArchiveState? = builder.state
    public val stateReason: String? = builder.stateReason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Archive = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Archive(")
        append("archiveName=$archiveName,")
        append("creationTime=$creationTime,")
        append("eventCount=$eventCount,")
        append("eventSourceArn=$eventSourceArn,")
        append("retentionDays=$retentionDays,")
        append("sizeBytes=$sizeBytes,")
        append("state=$state,")
        append("stateReason=$stateReason")
        append(")")
    }

    /**
     * Each step is result = 31 * result + h, with 0 for null; for example, if only stateReason is
     * set and its hash is 5, every earlier step stays 0 and the result is 5.
     */
    override fun hashCode(): Int {
        var result = archiveName?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (eventCount?.hashCode() ?: 0)
        result = 31 * result + (eventSourceArn?.hashCode() ?: 0)
        // retentionDays is an Int, which serves as its own hash, so the value is added directly.
        result = 31 * result + (retentionDays ?: 0)
        result = 31 * result + (sizeBytes?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching the exact runtime class keeps the cast below from failing.
        if (other == null || this::class != other::class) return false

        other as Archive

        if (archiveName != other.archiveName) return false
        if (creationTime != other.creationTime) return false
        if (eventCount != other.eventCount) return false
        if (eventSourceArn != other.eventSourceArn) return false
        if (retentionDays != other.retentionDays) return false
        if (sizeBytes != other.sizeBytes) return false
        if (state != other.state) return false
        if (stateReason != other.stateReason) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): Archive = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var archiveName: String? = null
        public var creationTime: Instant? = null
        public var eventCount: Long? = null
        public var eventSourceArn: String? = null
        public var retentionDays: Int? = null
        public var sizeBytes: Long? = null
        public var state: ArchiveState? = null
        public var stateReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Archive) : this() {
            this.archiveName = x.archiveName
            this.creationTime = x.creationTime
            this.eventCount = x.eventCount
            this.eventSourceArn = x.eventSourceArn
            this.retentionDays = x.retentionDays
            this.sizeBytes = x.sizeBytes
            this.state = x.state
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): Archive = Archive(this)

        // Sets nothing and returns the same Builder: no Archive field is required, so build() can
        // run on an untouched Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
