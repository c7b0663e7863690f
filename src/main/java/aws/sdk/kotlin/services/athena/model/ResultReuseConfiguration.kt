/*
 * Wraps one optional ResultReuseByAgeConfiguration, which can be set directly or through a nested
 * builder block, and bases its equality, hash and text form only on that field.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResultReuseConfiguration private constructor(builder: Builder) {
    public val resultReuseByAgeConfiguration: ResultReuseByAgeConfiguration? = builder.resultReuseByAgeConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResultReuseConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResultReuseConfiguration(")
        append("resultReuseByAgeConfiguration=$resultReuseByAgeConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Matches the inner value's hash exactly, so a wrapper and its inner value share a hash
        // code even though they are never equal to each other.
        var result = resultReuseByAgeConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResultReuseConfiguration

        if (resultReuseByAgeConfiguration != other.resultReuseByAgeConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResultReuseConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resultReuseByAgeConfiguration: ResultReuseByAgeConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResultReuseConfiguration) : this() {
            // Assigns the same inner instance; because its properties are vals, neither object can
            // change it through the other.
            this.resultReuseByAgeConfiguration = x.resultReuseByAgeConfiguration
        }

        @PublishedApi
        internal fun build(): ResultReuseConfiguration = ResultReuseConfiguration(this)

        public fun resultReuseByAgeConfiguration(block: ResultReuseByAgeConfiguration.Builder.() -> Unit) {
            // Starts from an empty inner builder, so inside copy this drops any enabled or
            // maxAgeInMinutes already set unless the block sets them again.
            this.resultReuseByAgeConfiguration = ResultReuseByAgeConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
