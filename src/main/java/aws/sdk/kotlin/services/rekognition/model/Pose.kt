/*
 * Immutable holder of three optional Float angles, pitch, roll and yaw, built through Builder by
 * the companion invoke or copy. Each field may be null independently; equals requires all three to
 * match, and hashCode folds them in the order pitch, roll, yaw.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Pose private constructor(builder: Builder) {
    public val pitch: Float? = builder.pitch
    public val roll: Float? = builder.roll
    public val yaw: Float? = builder.yaw

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Pose = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Pose(")
        append("pitch=$pitch,")
        append("roll=$roll,")
        append("yaw=$yaw")
        append(")")
    }

    /**
     * Order matters: with pitch hashing to p, roll to r and yaw to y, the result is 31 * (31 * p +
     * r) + y, so swapping two values usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = pitch?.hashCode() ?: 0
        result = 31 * result + (roll?.hashCode() ?: 0)
        result = 31 * result + (yaw?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Pose

        if (pitch != other.pitch) return false
        if (roll != other.roll) return false
        if (yaw != other.yaw) return false

        return true
    }

    /**
     * Angles the block does not set keep this pose's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): Pose = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pitch: Float? = null
        public var roll: Float? = null
        public var yaw: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Pose) : this() {
            this.pitch = x.pitch
            this.roll = x.roll
            this.yaw = x.yaw
        }

        @PublishedApi
        internal fun build(): Pose = Pose(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
