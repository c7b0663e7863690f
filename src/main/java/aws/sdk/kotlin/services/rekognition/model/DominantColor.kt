/*
 * Describes one color as optional blue, green and red Int channels, a hex code string and a pixel
 * percentage, held immutably and built through the nested Builder. Construction, copy, equals and
 * hashCode all walk the same five fields. equals and hashCode both go in the order blue, green,
 * hexCode, pixelPercent, red rather than in red-green-blue order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DominantColor private constructor(builder: Builder) {
    public val blue: Int? = builder.blue
    public val green: Int? = builder.green
    public val hexCode: String? = builder.hexCode
    public val pixelPercent: Float? = builder.pixelPercent
    public val red: Int? = builder.red

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DominantColor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DominantColor(")
        append("blue=$blue,")
        append("green=$green,")
        append("hexCode=$hexCode,")
        append("pixelPercent=$pixelPercent,")
        append("red=$red")
        append(")")
    }

    override fun hashCode(): Int {
        // Int channels enter the fold as their own value, with null as 0. For blue=1, green=2,
        // red=3 and the rest null, the steps give 1, 33, 1023, 31713, then 31713 * 31 + 3 =
        // 983106. Larger sums wrap silently on Int overflow.
        var result = blue ?: 0
        result = 31 * result + (green ?: 0)
        result = 31 * result + (hexCode?.hashCode() ?: 0)
        result = 31 * result + (pixelPercent?.hashCode() ?: 0)
        result = 31 * result + (red ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DominantColor

        if (blue != other.blue) return false
        if (green != other.green) return false
        if (hexCode != other.hexCode) return false
        if (pixelPercent != other.pixelPercent) return false
        if (red != other.red) return false

        return true
    }

    /**
     * Starts a builder seeded with this object's five values, applies block and builds a new
     * instance. This object is left as it is, and an empty block yields an equal copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): DominantColor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var blue: Int? = null
        public var green: Int? = null
        public var hexCode: String? = null
        public var pixelPercent: Float? = null
        public var red: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DominantColor) : this() {
            this.blue = x.blue
            this.green = x.green
            this.hexCode = x.hexCode
            this.pixelPercent = x.pixelPercent
            this.red = x.red
        }

        @PublishedApi
        internal fun build(): DominantColor = DominantColor(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
