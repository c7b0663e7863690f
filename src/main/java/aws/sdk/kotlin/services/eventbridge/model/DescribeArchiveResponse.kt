/*
 * Holds twelve optional fields that describe an archive as an immutable value. The invoke operator
 * starts from an empty Builder and copy starts from one pre-filled by the secondary Builder
 * constructor. Both then run the caller's block and call build, which hands the Builder to the
 * private constructor. The constructor reads each field once. toString, hashCode and equals visit
 * the fields in declaration order, and null stands for any value left unset.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeArchiveResponse private constructor(builder: Builder) {
    public val archiveArn: String? = builder.archiveArn
    public val archiveName: String? = builder.archiveName
    public val creationTime: Instant? = builder.creationTime
    public val description: String? = builder.description
    /**
     * eventCount and sizeBytes are Long, unlike the Int retentionDays, and this changes how each
     * one enters hashCode.
     */
    public val eventCount: Long? = builder.eventCount
    public val eventPattern: String? = builder.eventPattern
    public val eventSourceArn: String? = builder.eventSourceArn
    public val kmsKeyIdentifier: String? = builder.kmsKeyIdentifier
    public val retentionDays: Int? = builder.retentionDays
    public val sizeBytes: Long? = builder.sizeBytes
    public val state: ArchiveState? = builder.state
    public val stateReason: String? = builder.stateReason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeArchiveResponse = Builder().apply(block).build()
    }

    /**
     * Fields are joined in declaration order with commas, and stateReason comes last with no
     * trailing comma.
     */
    override fun toString(): String = buildString {
        append("DescribeArchiveResponse(")
        append("archiveArn=$archiveArn,")
        append("archiveName=$archiveName,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("eventCount=$eventCount,")
        append("eventPattern=$eventPattern,")
        append("eventSourceArn=$eventSourceArn,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("retentionDays=$retentionDays,")
        append("sizeBytes=$sizeBytes,")
        append("state=$state,")
        append("stateReason=$stateReason")
        append(")")
    }

    /**
     * Builds the hash as result = 31 * result + fieldHash, with 0 for null fields. For example,
     * archiveArn hash 4 and archiveName hash 1 give 31*4+1 = 125 before creationTime is folded in.
     */
    override fun hashCode(): Int {
        var result = archiveArn?.hashCode() ?: 0
        result = 31 * result + (archiveName?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // A Long needs hashCode to fold its 64 bits into an Int before it joins the sum.
        result = 31 * result + (eventCount?.hashCode() ?: 0)
        result = 31 * result + (eventPattern?.hashCode() ?: 0)
        result = 31 * result + (eventSourceArn?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        // The Int retentionDays is added as its own value, so a retention of 30 adds 30 after the
        // multiply.
        result = 31 * result + (retentionDays ?: 0)
        result = 31 * result + (sizeBytes?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs. The fields it compares must match those in
     * hashCode so that equal instances produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeArchiveResponse

        if (archiveArn != other.archiveArn) return false
        if (archiveName != other.archiveName) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (eventCount != other.eventCount) return false
        if (eventPattern != other.eventPattern) return false
        if (eventSourceArn != other.eventSourceArn) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (retentionDays != other.retentionDays) return false
        if (sizeBytes != other.sizeBytes) return false
        if (state != other.state) return false
        if (stateReason != other.stateReason) return false

        return true
    }

    /**
     * Copies all current fields into a Builder, applies the block and builds a separate instance.
     * Fields the block does not touch keep their values.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeArchiveResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var archiveArn: String? = null
        public var archiveName: String? = null
        public var creationTime: Instant? = null
        public var description: String? = null
        public var eventCount: Long? = null
        public var eventPattern: String? = null
        public var eventSourceArn: String? = null
        public var kmsKeyIdentifier: String? = null
        public var retentionDays: Int? = null
        public var sizeBytes: Long? = null
        public var state: ArchiveState? = null
        public var stateReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeArchiveResponse) : this() {
            this.archiveArn = x.archiveArn
            this.archiveName = x.archiveName
            this.creationTime = x.creationTime
            this.description = x.description
            this.eventCount = x.eventCount
            this.eventPattern = x.eventPattern
            this.eventSourceArn = x.eventSourceArn
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.retentionDays = x.retentionDays
            this.sizeBytes = x.sizeBytes
            this.state = x.state
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): DescribeArchiveResponse = DescribeArchiveResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
