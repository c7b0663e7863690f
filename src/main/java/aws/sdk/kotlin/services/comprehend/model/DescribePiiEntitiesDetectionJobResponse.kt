/*
 * Wraps an optional PiiEntitiesDetectionJobProperties object as a response value. Construction
 * always goes through a Builder: the companion invoke starts empty, and copy starts from this
 * instance's nested reference. The Builder's block-taking function can also build the nested value
 * inline. Equality, hashing and text form all depend only on that one nested object.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribePiiEntitiesDetectionJobResponse private constructor(builder: Builder) {
    public val piiEntitiesDetectionJobProperties: PiiEntitiesDetectionJobProperties? = builder.piiEntitiesDetectionJobProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribePiiEntitiesDetectionJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribePiiEntitiesDetectionJobResponse(")
        append("piiEntitiesDetectionJobProperties=$piiEntitiesDetectionJobProperties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = piiEntitiesDetectionJobProperties?.hashCode() ?: 0
        return result
    }

    /**
     * Identity short-circuits first. Otherwise the other object must be exactly this class and
     * hold an equal nested object, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribePiiEntitiesDetectionJobResponse

        if (piiEntitiesDetectionJobProperties != other.piiEntitiesDetectionJobProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribePiiEntitiesDetectionJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var piiEntitiesDetectionJobProperties: PiiEntitiesDetectionJobProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribePiiEntitiesDetectionJobResponse) : this() {
            this.piiEntitiesDetectionJobProperties = x.piiEntitiesDetectionJobProperties
        }

        @PublishedApi
        internal fun build(): DescribePiiEntitiesDetectionJobResponse = DescribePiiEntitiesDetectionJobResponse(this)

        // Builds a new nested object from a fresh builder and overwrites the field, dropping any
        // value set before this call.
        public fun piiEntitiesDetectionJobProperties(block: PiiEntitiesDetectionJobProperties.Builder.() -> Unit) {
            this.piiEntitiesDetectionJobProperties = PiiEntitiesDetectionJobProperties.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
