/*
 * Holds the optional job-properties value from a describe call as an immutable object that can
 * only be made through the nested Builder. The companion invoke starts an empty Builder, runs the
 * caller's block on it and calls build, and the private constructor reads the builder's field
 * once. copy takes the same path but first loads the current value into the Builder, so the block
 * only has to set what changes. equals, hashCode and toString are all derived from that single
 * field.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTargetedSentimentDetectionJobResponse private constructor(builder: Builder) {
    public val targetedSentimentDetectionJobProperties: TargetedSentimentDetectionJobProperties? = builder.targetedSentimentDetectionJobProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeTargetedSentimentDetectionJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeTargetedSentimentDetectionJobResponse(")
        append("targetedSentimentDetectionJobProperties=$targetedSentimentDetectionJobProperties")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so every instance with no properties set has hash 0.
        var result = targetedSentimentDetectionJobProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeTargetedSentimentDetectionJobResponse

        if (targetedSentimentDetectionJobProperties != other.targetedSentimentDetectionJobProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeTargetedSentimentDetectionJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var targetedSentimentDetectionJobProperties: TargetedSentimentDetectionJobProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeTargetedSentimentDetectionJobResponse) : this() {
            this.targetedSentimentDetectionJobProperties = x.targetedSentimentDetectionJobProperties
        }

        @PublishedApi
        internal fun build(): DescribeTargetedSentimentDetectionJobResponse = DescribeTargetedSentimentDetectionJobResponse(this)

        // Builds a new nested object from the block and replaces any earlier value; it does not
        // merge with properties that were set before.
        public fun targetedSentimentDetectionJobProperties(block: TargetedSentimentDetectionJobProperties.Builder.() -> Unit) {
            this.targetedSentimentDetectionJobProperties = TargetedSentimentDetectionJobProperties.Builder().apply(block).build()
        }

        // Returns the builder unchanged; nothing is validated or filled in before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
