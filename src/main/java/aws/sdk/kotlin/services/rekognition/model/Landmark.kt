/*
 * Immutable record of an optional LandmarkType plus optional x and y floats. Instances are created
 * through the Builder, either by the companion invoke or by copy. The private constructor reads
 * the Builder's three fields once. toString, equals and hashCode all cover exactly type, x and y,
 * in that order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Landmark private constructor(builder: Builder) {
    public val type: LandmarkType? = builder.type
    public val x: Float? = builder.x
    public val y: Float? = builder.y

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Landmark = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Landmark(")
        append("type=$type,")
        append("x=$x,")
        append("y=$y")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in the order type, x, y, multiplying by 31 and using 0 for null; with
        // all three null the result is 0, and with only y set it is y's own hash.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (x?.hashCode() ?: 0)
        result = 31 * result + (y?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Landmark

        if (type != other.type) return false
        if (x != other.x) return false
        if (y != other.y) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Landmark = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: LandmarkType? = null
        public var x: Float? = null
        public var y: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Landmark) : this() {
            this.type = x.type
            this.x = x.x
            this.y = x.y
        }

        @PublishedApi
        internal fun build(): Landmark = Landmark(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
