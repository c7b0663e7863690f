/*
 * Wraps an optional SentimentDetectionJobProperties object as a response value created through a
 * Builder. The Builder field can be assigned directly or filled by the same-named function, which
 * builds the nested object from a block. build then fixes the value in a read-only property.
 * equals and hashCode delegate to the nested object.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeSentimentDetectionJobResponse private constructor(builder: Builder) {
    public val sentimentDetectionJobProperties: SentimentDetectionJobProperties? = builder.sentimentDetectionJobProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeSentimentDetectionJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeSentimentDetectionJobResponse(")
        append("sentimentDetectionJobProperties=$sentimentDetectionJobProperties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sentimentDetectionJobProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeSentimentDetectionJobResponse

        if (sentimentDetectionJobProperties != other.sentimentDetectionJobProperties) return false

        return true
    }

    /**
     * Returns a new response and leaves the original unaffected. The nested object is shared by
     * reference unless the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeSentimentDetectionJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sentimentDetectionJobProperties: SentimentDetectionJobProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeSentimentDetectionJobResponse) : this() {
            this.sentimentDetectionJobProperties = x.sentimentDetectionJobProperties
        }

        @PublishedApi
        internal fun build(): DescribeSentimentDetectionJobResponse = DescribeSentimentDetectionJobResponse(this)

        // Each call builds from a fresh nested builder and replaces the field, so values from an
        // earlier call are not carried over.
        public fun sentimentDetectionJobProperties(block: SentimentDetectionJobProperties.Builder.() -> Unit) {
            this.sentimentDetectionJobProperties = SentimentDetectionJobProperties.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
