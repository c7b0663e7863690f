/*
 * Wraps one nullable arn string for a Kinesis video stream; equality, hash and string form depend
 * only on it. The value is fixed at build time. To change it, copy seeds a Builder with the
 * current arn and builds a new object.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KinesisVideoStream private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KinesisVideoStream = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KinesisVideoStream(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        return result
    }

    /**
     * Matches only another KinesisVideoStream, not a KinesisDataStream with the same arn, because
     * the runtime classes must be identical.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KinesisVideoStream

        if (arn != other.arn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): KinesisVideoStream = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        // Used by copy to start from the current arn.
        @PublishedApi
        internal constructor(x: KinesisVideoStream) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): KinesisVideoStream = KinesisVideoStream(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
