/*
 * Immutable request holding one optional deliveryStreamName, created through the Builder DSL.
 * Equality, hashing and text output all depend on that single field.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutRecordBatchRequest private constructor(builder: Builder) {
    /**
     * The field may be null; nothing in this class requires a value.
     */
    public val deliveryStreamName: String? = builder.deliveryStreamName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutRecordBatchRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRecordBatchRequest(")
        append("deliveryStreamName=$deliveryStreamName")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is the name's string hash, or 0 when the name is null.
        var result = deliveryStreamName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRecordBatchRequest

        if (deliveryStreamName != other.deliveryStreamName) return false

        return true
    }

    /**
     * The default empty block gives an equal copy; a block can change the stream name.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutRecordBatchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryStreamName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutRecordBatchRequest) : this() {
            this.deliveryStreamName = x.deliveryStreamName
        }

        @PublishedApi
        internal fun build(): PutRecordBatchRequest = PutRecordBatchRequest(this)

        // Returns the builder unchanged, so a null deliveryStreamName survives build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
