/*
 * Immutable result describing a location with four nullable fields: a list of agent ARNs, a
 * creation Instant, and ARN and URI strings. It has no nested setters; all four fields are plain
 * assignments on the Builder, which the companion invoke or copy fills before the private
 * constructor reads it.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeLocationObjectStorageResponse private constructor(builder: Builder) {
    public val agentArns: List<String>? = builder.agentArns
    public val creationTime: Instant? = builder.creationTime
    public val locationArn: String? = builder.locationArn
    public val locationUri: String? = builder.locationUri

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeLocationObjectStorageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeLocationObjectStorageResponse(")
        append("agentArns=$agentArns,")
        append("creationTime=$creationTime,")
        append("locationArn=$locationArn,")
        append("locationUri=$locationUri")
        append(")")
    }

    /**
     * If only locationUri is set with hash h, the result is h. If only agentArns is set, it is the
     * list hash times 31³ = 29791, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = agentArns?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (locationUri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeLocationObjectStorageResponse

        // Lists compare element by element in order, so an empty agentArns list is not equal to a
        // null one.
        if (agentArns != other.agentArns) return false
        if (creationTime != other.creationTime) return false
        if (locationArn != other.locationArn) return false
        if (locationUri != other.locationUri) return false

        return true
    }

    /**
     * The new response reuses the same agentArns list reference, because the seeding constructor
     * assigns it directly.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeLocationObjectStorageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentArns: List<String>? = null
        public var creationTime: Instant? = null
        public var locationArn: String? = null
        public var locationUri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeLocationObjectStorageResponse) : this() {
            this.agentArns = x.agentArns
            this.creationTime = x.creationTime
            this.locationArn = x.locationArn
            this.locationUri = x.locationUri
        }

        @PublishedApi
        internal fun build(): DescribeLocationObjectStorageResponse = DescribeLocationObjectStorageResponse(this)

        // Performs no corrections; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
