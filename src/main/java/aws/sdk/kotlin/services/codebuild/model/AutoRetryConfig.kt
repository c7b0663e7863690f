/*
 * Immutable holder for four optional retry fields, two counts and two strings, built through a DSL
 * builder whose properties it reads at construction. toString, equals, hashCode and copy all cover
 * exactly those four fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoRetryConfig private constructor(builder: Builder) {
    public val autoRetryLimit: Int? = builder.autoRetryLimit
    public val autoRetryNumber: Int? = builder.autoRetryNumber
    public val nextAutoRetry: String? = builder.nextAutoRetry
    public val previousAutoRetry: String? = builder.previousAutoRetry

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AutoRetryConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutoRetryConfig(")
        append("autoRetryLimit=$autoRetryLimit,")
        append("autoRetryNumber=$autoRetryNumber,")
        append("nextAutoRetry=$nextAutoRetry,")
        append("previousAutoRetry=$previousAutoRetry")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the limit itself, or 0 when it is null, then folds in each field with a
        // factor of 31. For limit 3, number 1 and both strings null, the steps give 3, then 94,
        // then 2914, then 90334.
        var result = autoRetryLimit ?: 0
        result = 31 * result + (autoRetryNumber ?: 0)
        result = 31 * result + (nextAutoRetry?.hashCode() ?: 0)
        result = 31 * result + (previousAutoRetry?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field in the same order as hashCode, so equal objects hash alike. A null
     * count is not equal to 0 here, even though both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutoRetryConfig

        if (autoRetryLimit != other.autoRetryLimit) return false
        if (autoRetryNumber != other.autoRetryNumber) return false
        if (nextAutoRetry != other.nextAutoRetry) return false
        if (previousAutoRetry != other.previousAutoRetry) return false

        return true
    }

    /**
     * Starts a builder that holds all four current values, so the block only needs to set the
     * fields that change.
     */
    public fun copy(block: Builder.() -> Unit = {}): AutoRetryConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoRetryLimit: Int? = null
        public var autoRetryNumber: Int? = null
        public var nextAutoRetry: String? = null
        public var previousAutoRetry: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AutoRetryConfig) : this() {
            this.autoRetryLimit = x.autoRetryLimit
            this.autoRetryNumber = x.autoRetryNumber
            this.nextAutoRetry = x.nextAutoRetry
            this.previousAutoRetry = x.previousAutoRetry
        }

        @PublishedApi
        internal fun build(): AutoRetryConfig = AutoRetryConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
