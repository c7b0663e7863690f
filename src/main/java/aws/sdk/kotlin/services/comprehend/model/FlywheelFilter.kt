/*
 * Holds optional creation-time bounds and an optional FlywheelStatus as an immutable value built
 * only through the nested Builder. invoke applies a caller lambda to an empty builder and copy
 * applies one to a builder holding this filter's values; build then hands the builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class FlywheelFilter private constructor(builder: Builder) {
    public val creationTimeAfter: Instant? = builder.creationTimeAfter
    public val creationTimeBefore: Instant? = builder.creationTimeBefore
    /**
     * FlywheelStatus wraps any string through fromValue, and its data class case compares by that
     * text, so filters with the same status text compare equal on this field.
     */
    public val status: FlywheelStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FlywheelFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FlywheelFilter(")
        append("creationTimeAfter=$creationTimeAfter,")
        append("creationTimeBefore=$creationTimeBefore,")
        append("status=$status")
        append(")")
    }

    /**
     * Combines the three fields in declaration order with multiplier 31 and 0 for null, so a
     * filter with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = creationTimeAfter?.hashCode() ?: 0
        result = 31 * result + (creationTimeBefore?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FlywheelFilter

        if (creationTimeAfter != other.creationTimeAfter) return false
        if (creationTimeBefore != other.creationTimeBefore) return false
        if (status != other.status) return false

        return true
    }

    /**
     * copy with the default empty lambda returns an equal but distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): FlywheelFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTimeAfter: Instant? = null
        public var creationTimeBefore: Instant? = null
        public var status: FlywheelStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FlywheelFilter) : this() {
            this.creationTimeAfter = x.creationTimeAfter
            this.creationTimeBefore = x.creationTimeBefore
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): FlywheelFilter = FlywheelFilter(this)

        // Leaves all fields as set, null included.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
