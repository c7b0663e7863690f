/*
 * Holds a required name and value pair that is filled in through a builder lambda and then fixed
 * in read-only properties. The companion invoke and copy both lead to Builder.build, which calls
 * the private constructor, where each property is checked for null. Equality, hashing and the text
 * form use only these two strings.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConformancePackInputParameter private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder field is
     * still null, so build fails instead of producing a partial object.
     */
    public val parameterName: String = requireNotNull(builder.parameterName) { "A non-null value must be provided for parameterName" }
    public val parameterValue: String = requireNotNull(builder.parameterValue) { "A non-null value must be provided for parameterValue" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConformancePackInputParameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackInputParameter(")
        append("parameterName=$parameterName,")
        append("parameterValue=$parameterValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = parameterName.hashCode()
        // Folds the two hashes with a multiplier of 31. For example, a name "a" (hash 97) and a
        // value "b" (hash 98) give 31*97+98 = 3105.
        result = 31 * result + parameterValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConformancePackInputParameter

        if (parameterName != other.parameterName) return false
        if (parameterValue != other.parameterValue) return false

        return true
    }

    /**
     * Seeds a builder with both current values and lets the block overwrite them, then builds
     * again, so the copy goes through the same non-null checks.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConformancePackInputParameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var parameterName: String? = null
        public var parameterValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConformancePackInputParameter) : this() {
            this.parameterName = x.parameterName
            this.parameterValue = x.parameterValue
        }

        @PublishedApi
        internal fun build(): ConformancePackInputParameter = ConformancePackInputParameter(this)

        // Fills missing values with empty strings so that a later build passes the non-null
        // checks, and keeps values that are already set.
        internal fun correctErrors(): Builder {
            if (parameterName == null) parameterName = ""
            if (parameterValue == null) parameterValue = ""
            return this
        }
    }
}
