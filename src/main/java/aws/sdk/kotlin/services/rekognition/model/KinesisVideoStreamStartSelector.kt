/*
 * Holds a fragmentNumber string and a producerTimestamp Long, both nullable, for selecting where a
 * Kinesis video stream is read from. The class and its Builder accept both values, one of them or
 * neither, and nothing here checks which combination is set. Invoke and copy fill a Builder, and
 * build fixes the values.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KinesisVideoStreamStartSelector private constructor(builder: Builder) {
    public val fragmentNumber: String? = builder.fragmentNumber
    public val producerTimestamp: Long? = builder.producerTimestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KinesisVideoStreamStartSelector = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KinesisVideoStreamStartSelector(")
        append("fragmentNumber=$fragmentNumber,")
        append("producerTimestamp=$producerTimestamp")
        append(")")
    }

    /**
     * Hashes fragmentNumber and then producerTimestamp with multiplier 31; a timestamp of 5 alone
     * gives 5, since the leading null counts as 0.
     */
    override fun hashCode(): Int {
        var result = fragmentNumber?.hashCode() ?: 0
        result = 31 * result + (producerTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KinesisVideoStreamStartSelector

        if (fragmentNumber != other.fragmentNumber) return false
        if (producerTimestamp != other.producerTimestamp) return false

        return true
    }

    /**
     * Calling copy { producerTimestamp = null } keeps fragmentNumber and drops the timestamp.
     */
    public fun copy(block: Builder.() -> Unit = {}): KinesisVideoStreamStartSelector = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fragmentNumber: String? = null
        public var producerTimestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KinesisVideoStreamStartSelector) : this() {
            this.fragmentNumber = x.fragmentNumber
            this.producerTimestamp = x.producerTimestamp
        }

        @PublishedApi
        internal fun build(): KinesisVideoStreamStartSelector = KinesisVideoStreamStartSelector(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
