/*
 * Wraps an optional EntitiesDetectionJobProperties value as the result object, built and copied
 * through a Builder. The Builder offers two ways to set the field: assign a finished object to the
 * property, or call the same-named function with a block that builds a new one. equals, hashCode
 * and toString each use only this one field.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEntitiesDetectionJobResponse private constructor(builder: Builder) {
    public val entitiesDetectionJobProperties: EntitiesDetectionJobProperties? = builder.entitiesDetectionJobProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeEntitiesDetectionJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEntitiesDetectionJobResponse(")
        append("entitiesDetectionJobProperties=$entitiesDetectionJobProperties")
        append(")")
    }

    /**
     * Returns 0 when the properties are null and their own hash code otherwise, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = entitiesDetectionJobProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEntitiesDetectionJobResponse

        if (entitiesDetectionJobProperties != other.entitiesDetectionJobProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeEntitiesDetectionJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entitiesDetectionJobProperties: EntitiesDetectionJobProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEntitiesDetectionJobResponse) : this() {
            this.entitiesDetectionJobProperties = x.entitiesDetectionJobProperties
        }

        @PublishedApi
        internal fun build(): DescribeEntitiesDetectionJobResponse = DescribeEntitiesDetectionJobResponse(this)

        // Replaces the field with an object built from a fresh builder, so values set on a
        // previously assigned object are not carried over.
        public fun entitiesDetectionJobProperties(block: EntitiesDetectionJobProperties.Builder.() -> Unit) {
            this.entitiesDetectionJobProperties = EntitiesDetectionJobProperties.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
