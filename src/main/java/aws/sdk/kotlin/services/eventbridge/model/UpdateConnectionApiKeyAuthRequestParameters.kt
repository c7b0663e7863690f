/*
 * Pairs an API key name with its value for a connection update as an immutable object, filled from
 * a Builder through invoke or copy. copy starts a Builder from the two current values, so a block
 * that sets only one of them keeps the other.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateConnectionApiKeyAuthRequestParameters private constructor(builder: Builder) {
    public val apiKeyName: String? = builder.apiKeyName
    public val apiKeyValue: String? = builder.apiKeyValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateConnectionApiKeyAuthRequestParameters = Builder().apply(block).build()
    }

    /**
     * apiKeyValue is replaced by a fixed marker, so printing the object does not show the key;
     * apiKeyName is printed as is.
     */
    override fun toString(): String = buildString {
        append("UpdateConnectionApiKeyAuthRequestParameters(")
        append("apiKeyName=$apiKeyName,")
        append("apiKeyValue=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Both fields, the key value included, feed the hash, and a null counts as 0. With name hash n
     * and value hash v, the result is 31·n + v.
     */
    override fun hashCode(): Int {
        var result = apiKeyName?.hashCode() ?: 0
        result = 31 * result + (apiKeyValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConnectionApiKeyAuthRequestParameters

        if (apiKeyName != other.apiKeyName) return false
        if (apiKeyValue != other.apiKeyValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateConnectionApiKeyAuthRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var apiKeyName: String? = null
        public var apiKeyValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateConnectionApiKeyAuthRequestParameters) : this() {
            this.apiKeyName = x.apiKeyName
            this.apiKeyValue = x.apiKeyValue
        }

        @PublishedApi
        internal fun build(): UpdateConnectionApiKeyAuthRequestParameters = UpdateConnectionApiKeyAuthRequestParameters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
