/*
 * Describes a failure for one item of a batch call: an error code, a message and the item's index.
 * It is built through its Builder, and copy reuses the current values. equals and hashCode cover
 * all three properties in the same order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchItemError private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val index: Int? = builder.index

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchItemError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchItemError(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("index=$index")
        append(")")
    }

    /**
     * Folds the three values in declaration order with factor 31, and null counts as 0. For
     * example, errorCode null, errorMessage null and index 4 give (0 * 31 + 0) * 31 + 4 = 4.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (index ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchItemError

        // Checks each property in turn and returns false at the first mismatch. All three must
        // match for the objects to be equal.
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (index != other.index) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchItemError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var index: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchItemError) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.index = x.index
        }

        @PublishedApi
        internal fun build(): BatchItemError = BatchItemError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
