/*
 * Immutable name-value pair in which both parts are required. Building fails when either is
 * missing, unless correctErrors has first filled in defaults.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProcessorParameter private constructor(builder: Builder) {
    /**
     * The checks run in declaration order, so when both fields are missing the exception reports
     * parameterName.
     */
    public val parameterName: ProcessorParameterName = requireNotNull(builder.parameterName) { "A non-null value must be provided for parameterName" }
    public val parameterValue: String = requireNotNull(builder.parameterValue) { "A non-null value must be provided for parameterValue" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProcessorParameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProcessorParameter(")
        append("parameterName=$parameterName,")
        append("parameterValue=$parameterValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = parameterName.hashCode()
        // Both parts are non-null and are combined as 31*nameHash + valueHash.
        result = 31 * result + parameterValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProcessorParameter

        if (parameterName != other.parameterName) return false
        if (parameterValue != other.parameterValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ProcessorParameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var parameterName: ProcessorParameterName? = null
        public var parameterValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProcessorParameter) : this() {
            this.parameterName = x.parameterName
            this.parameterValue = x.parameterValue
        }

        @PublishedApi
        internal fun build(): ProcessorParameter = ProcessorParameter(this)

        internal fun correctErrors(): Builder {
            // An SdkUnknown placeholder holding "no value provided" stands in for a missing name.
            if (parameterName == null) parameterName = ProcessorParameterName.SdkUnknown("no value provided")
            // A missing value becomes an empty string so that build passes the requireNotNull
            // check.
            if (parameterValue == null) parameterValue = ""
            return this
        }
    }
}
