/*
 * Reports the state of one aggregated source as an immutable value: region, source ID, last error
 * code and message, and last update time. Every field is nullable. A Builder is filled in a DSL
 * block and turned into this class by build() through the private constructor, and copy goes
 * through a builder preloaded from an existing instance. equals and hashCode compare all five
 * fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class AggregatedSourceStatus private constructor(builder: Builder) {
    public val awsRegion: String? = builder.awsRegion
    public val lastErrorCode: String? = builder.lastErrorCode
    public val lastErrorMessage: String? = builder.lastErrorMessage
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val sourceId: String? = builder.sourceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregatedSourceStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregatedSourceStatus(")
        append("awsRegion=$awsRegion,")
        append("lastErrorCode=$lastErrorCode,")
        append("lastErrorMessage=$lastErrorMessage,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("sourceId=$sourceId")
        append(")")
    }

    /**
     * Mixes the five field hashes in declaration order with multiplier 31, and a missing field
     * adds 0. Two statuses that differ only in error message therefore usually hash differently.
     */
    override fun hashCode(): Int {
        var result = awsRegion?.hashCode() ?: 0
        result = 31 * result + (lastErrorCode?.hashCode() ?: 0)
        result = 31 * result + (lastErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        return result
    }

    /**
     * Error code and message are compared separately, so the same code with different text does
     * not count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregatedSourceStatus

        if (awsRegion != other.awsRegion) return false
        if (lastErrorCode != other.lastErrorCode) return false
        if (lastErrorMessage != other.lastErrorMessage) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (sourceId != other.sourceId) return false

        return true
    }

    /**
     * Values not set in the block stay as they are. Setting lastErrorCode to null, for example,
     * clears it in the copy only.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregatedSourceStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsRegion: String? = null
        public var lastErrorCode: String? = null
        public var lastErrorMessage: String? = null
        public var lastUpdateTime: Instant? = null
        public var sourceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregatedSourceStatus) : this() {
            this.awsRegion = x.awsRegion
            this.lastErrorCode = x.lastErrorCode
            this.lastErrorMessage = x.lastErrorMessage
            this.lastUpdateTime = x.lastUpdateTime
            this.sourceId = x.sourceId
        }

        @PublishedApi
        internal fun build(): AggregatedSourceStatus = AggregatedSourceStatus(this)

        // Returns the builder unchanged, because every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
