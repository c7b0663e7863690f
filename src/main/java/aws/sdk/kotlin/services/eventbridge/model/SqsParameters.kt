/*
 * Holds an optional messageGroupId string, created through the Builder by invoke or copy. No field
 * is required, so build never fails, and a null messageGroupId stays null.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SqsParameters private constructor(builder: Builder) {
    public val messageGroupId: String? = builder.messageGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SqsParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SqsParameters(")
        append("messageGroupId=$messageGroupId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null hashes to 0, and an empty string also hashes to 0 under String.hashCode, but equals
        // still separates the two.
        var result = messageGroupId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SqsParameters

        if (messageGroupId != other.messageGroupId) return false

        return true
    }

    /**
     * The block runs on a Builder that already holds this instance's messageGroupId; setting it to
     * null there yields an instance without one.
     */
    public fun copy(block: Builder.() -> Unit = {}): SqsParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var messageGroupId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SqsParameters) : this() {
            this.messageGroupId = x.messageGroupId
        }

        @PublishedApi
        internal fun build(): SqsParameters = SqsParameters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
