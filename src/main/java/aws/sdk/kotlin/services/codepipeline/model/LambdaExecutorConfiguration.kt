/*
 * Holds one required value, lambdaFunctionArn, in an immutable object built from a Builder through
 * the companion invoke or copy. Construction fails if the value was never set; calling
 * correctErrors first fills it.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LambdaExecutorConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message while the Builder field is
     * null, so every built instance has a non-null value.
     */
    public val lambdaFunctionArn: String = requireNotNull(builder.lambdaFunctionArn) { "A non-null value must be provided for lambdaFunctionArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LambdaExecutorConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LambdaExecutorConfiguration(")
        append("lambdaFunctionArn=$lambdaFunctionArn")
        append(")")
    }

    override fun hashCode(): Int {
        // No null fallback is needed here because the field can never be null once built.
        var result = lambdaFunctionArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LambdaExecutorConfiguration

        if (lambdaFunctionArn != other.lambdaFunctionArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LambdaExecutorConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lambdaFunctionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LambdaExecutorConfiguration) : this() {
            this.lambdaFunctionArn = x.lambdaFunctionArn
        }

        @PublishedApi
        internal fun build(): LambdaExecutorConfiguration = LambdaExecutorConfiguration(this)

        // Replaces a missing value with an empty string so that a following build does not throw;
        // a value already set is kept.
        internal fun correctErrors(): Builder {
            if (lambdaFunctionArn == null) lambdaFunctionArn = ""
            return this
        }
    }
}
