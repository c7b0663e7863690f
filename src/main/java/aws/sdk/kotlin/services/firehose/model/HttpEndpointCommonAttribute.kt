/*
 * Holds a required pair of strings, a name and a value. The private constructor throws
 * IllegalArgumentException through requireNotNull when either builder field is still null, so
 * invoke and copy fail unless both are set; correctErrors fills any null with an empty string
 * first, so a builder passed through it always builds.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HttpEndpointCommonAttribute private constructor(builder: Builder) {
    /**
     * Both properties are non-null, so hashCode and equals below need no null handling.
     */
    public val attributeName: String = requireNotNull(builder.attributeName) { "A non-null value must be provided for attributeName" }
    public val attributeValue: String = requireNotNull(builder.attributeValue) { "A non-null value must be provided for attributeValue" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HttpEndpointCommonAttribute = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpEndpointCommonAttribute(")
        append("attributeName=$attributeName,")
        append("attributeValue=$attributeValue")
        append(")")
    }

    /**
     * Combines the two string hashes: name "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98
     * = 3105.
     */
    override fun hashCode(): Int {
        var result = attributeName.hashCode()
        result = 31 * result + attributeValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpEndpointCommonAttribute

        if (attributeName != other.attributeName) return false
        if (attributeValue != other.attributeValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): HttpEndpointCommonAttribute = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributeName: String? = null
        public var attributeValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpEndpointCommonAttribute) : this() {
            this.attributeName = x.attributeName
            this.attributeValue = x.attributeValue
        }

        @PublishedApi
        internal fun build(): HttpEndpointCommonAttribute = HttpEndpointCommonAttribute(this)

        // Replaces a null name or value with an empty string, after which build can't fail the
        // requireNotNull checks; values already set are kept.
        internal fun correctErrors(): Builder {
            if (attributeName == null) attributeName = ""
            if (attributeValue == null) attributeValue = ""
            return this
        }
    }
}
