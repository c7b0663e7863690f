/*
 * Reports one target in a remove-targets result by its target id, with an error code and message
 * when present. It is immutable and built from a Builder via invoke or copy. equals, hashCode and
 * toString all use the three fields in the order errorCode, errorMessage, targetId.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveTargetsResultEntry private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val targetId: String? = builder.targetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoveTargetsResultEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveTargetsResultEntry(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("targetId=$targetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        // All three fields null gives a hash of 0. errorCode alone gives errorCode.hashCode() * 31
        // * 31, wrapping on Int overflow.
        result = 31 * result + (targetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match; a null argument or any other type returns false before the cast.
        if (other == null || this::class != other::class) return false

        other as RemoveTargetsResultEntry

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (targetId != other.targetId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RemoveTargetsResultEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var targetId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemoveTargetsResultEntry) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.targetId = x.targetId
        }

        @PublishedApi
        internal fun build(): RemoveTargetsResultEntry = RemoveTargetsResultEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
