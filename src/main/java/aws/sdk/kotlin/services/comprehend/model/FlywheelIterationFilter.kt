/*
 * Holds two optional Instant bounds on creation time as an immutable value created through the
 * nested Builder. invoke starts from an empty builder and copy starts from this filter's bounds.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class FlywheelIterationFilter private constructor(builder: Builder) {
    public val creationTimeAfter: Instant? = builder.creationTimeAfter
    public val creationTimeBefore: Instant? = builder.creationTimeBefore

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FlywheelIterationFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FlywheelIterationFilter(")
        append("creationTimeAfter=$creationTimeAfter,")
        append("creationTimeBefore=$creationTimeBefore")
        append(")")
    }

    /**
     * With both bounds null the hash is 0. With only creationTimeBefore set, the hash equals that
     * Instant's hashCode, because 31 * 0 adds nothing.
     */
    override fun hashCode(): Int {
        var result = creationTimeAfter?.hashCode() ?: 0
        result = 31 * result + (creationTimeBefore?.hashCode() ?: 0)
        return result
    }

    /**
     * Both bounds must match by ==. A filter with only creationTimeAfter set therefore differs
     * from one holding the same Instant in creationTimeBefore.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FlywheelIterationFilter

        if (creationTimeAfter != other.creationTimeAfter) return false
        if (creationTimeBefore != other.creationTimeBefore) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FlywheelIterationFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTimeAfter: Instant? = null
        public var creationTimeBefore: Instant? = null

        @PublishedApi
        internal constructor()

        // Copies both bounds, so copy keeps whichever one the lambda does not overwrite.
        @PublishedApi
        internal constructor(x: FlywheelIterationFilter) : this() {
            this.creationTimeAfter = x.creationTimeAfter
            this.creationTimeBefore = x.creationTimeBefore
        }

        @PublishedApi
        internal fun build(): FlywheelIterationFilter = FlywheelIterationFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
