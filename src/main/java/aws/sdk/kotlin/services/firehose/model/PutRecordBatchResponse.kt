/*
 * Defines a response model that carries no properties and is made through a DSL builder. With
 * nothing to compare, every instance equals every other instance of the class and all share the
 * class hash code. Both invoke and copy run the caller's block on a Builder and then call build.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutRecordBatchResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutRecordBatchResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRecordBatchResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRecordBatchResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutRecordBatchResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutRecordBatchResponse) : this()

        @PublishedApi
        internal fun build(): PutRecordBatchResponse = PutRecordBatchResponse(this)

        // There are no required fields to fill in, so the builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
