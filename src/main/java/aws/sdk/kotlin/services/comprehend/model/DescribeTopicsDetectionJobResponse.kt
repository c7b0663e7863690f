/*
 * Wraps the optional topics job properties returned by a describe call in an immutable object.
 * Callers set the value on a Builder, either from scratch through the companion invoke or seeded
 * from an existing instance through copy, and build then freezes it. Value equality, hashing and
 * the string form all come from this one field, so two responses with equal properties are
 * interchangeable as map keys.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTopicsDetectionJobResponse private constructor(builder: Builder) {
    public val topicsDetectionJobProperties: TopicsDetectionJobProperties? = builder.topicsDetectionJobProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeTopicsDetectionJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeTopicsDetectionJobResponse(")
        append("topicsDetectionJobProperties=$topicsDetectionJobProperties")
        append(")")
    }

    override fun hashCode(): Int {
        // Null hashes to 0; otherwise the result is the nested object's own hash.
        var result = topicsDetectionJobProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeTopicsDetectionJobResponse

        if (topicsDetectionJobProperties != other.topicsDetectionJobProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeTopicsDetectionJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var topicsDetectionJobProperties: TopicsDetectionJobProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeTopicsDetectionJobResponse) : this() {
            this.topicsDetectionJobProperties = x.topicsDetectionJobProperties
        }

        @PublishedApi
        internal fun build(): DescribeTopicsDetectionJobResponse = DescribeTopicsDetectionJobResponse(this)

        // Builds a fresh nested object from the block and overwrites any earlier value, including
        // one loaded by copy.
        public fun topicsDetectionJobProperties(block: TopicsDetectionJobProperties.Builder.() -> Unit) {
            this.topicsDetectionJobProperties = TopicsDetectionJobProperties.Builder().apply(block).build()
        }

        // Returns the same builder untouched, so build accepts a null field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
