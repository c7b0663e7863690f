/*
 * Holds one error report as an immutable value with four optional fields: a category code, a
 * message, a type code and a retryable flag. It can only be created through its nested Builder,
 * either fresh via invoke or seeded from an existing instance via copy. The private constructor
 * reads each Builder var once, so later changes to a Builder never reach an object it already
 * built. equals, hashCode and toString all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AthenaError private constructor(builder: Builder) {
    public val errorCategory: Int? = builder.errorCategory
    public val errorMessage: String? = builder.errorMessage
    public val errorType: Int? = builder.errorType
    public val retryable: Boolean? = builder.retryable

    public companion object {
        /**
         * Runs the caller's block against a fresh Builder whose fields all start null, so any
         * field the block leaves unset is null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): AthenaError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AthenaError(")
        append("errorCategory=$errorCategory,")
        append("errorMessage=$errorMessage,")
        append("errorType=$errorType,")
        append("retryable=$retryable")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int fields feed in directly and a null field counts as 0. For errorCategory=1 with
        // everything else null, the running value goes 1, 31, 961, 29791.
        var result = errorCategory ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorType ?: 0)
        result = 31 * result + (retryable?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so an object of any other type is never equal, even
        // if it has the same field values.
        if (other == null || this::class != other::class) return false

        other as AthenaError

        if (errorCategory != other.errorCategory) return false
        if (errorMessage != other.errorMessage) return false
        if (errorType != other.errorType) return false
        if (retryable != other.retryable) return false

        return true
    }

    /**
     * Seeds a Builder with this error's values and lets the block overwrite some of them. It then
     * builds a new error and leaves this one unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): AthenaError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCategory: Int? = null
        public var errorMessage: String? = null
        public var errorType: Int? = null
        public var retryable: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AthenaError) : this() {
            this.errorCategory = x.errorCategory
            this.errorMessage = x.errorMessage
            this.errorType = x.errorType
            this.retryable = x.retryable
        }

        @PublishedApi
        internal fun build(): AthenaError = AthenaError(this)

        // Returns this same Builder with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
