/*
 * Immutable query-string entry with a key, a value and a secret flag. It is built through a
 * Builder lambda via invoke or copy. toString hides the value, while equals and hashCode still use
 * it.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConnectionQueryStringParameter private constructor(builder: Builder) {
    /**
     * The builder default is false, so an entry built without setting the flag reports false.
     */
    public val isValueSecret: Boolean = builder.isValueSecret
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConnectionQueryStringParameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConnectionQueryStringParameter(")
        append("isValueSecret=$isValueSecret,")
        append("key=$key,")
        // Writes a fixed placeholder instead of the value whatever isValueSecret says, so the
        // value never appears in this string.
        append("value=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the Boolean's hash, then folds in key and value with factor 31, a null
        // adding 0.
        var result = isValueSecret.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionQueryStringParameter

        if (isValueSecret != other.isValueSecret) return false
        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConnectionQueryStringParameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var isValueSecret: Boolean = false
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectionQueryStringParameter) : this() {
            // Carries all three fields over, including the value hidden by toString, so a copy
            // still holds it.
            this.isValueSecret = x.isValueSecret
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ConnectionQueryStringParameter = ConnectionQueryStringParameter(this)

        // Nothing is required and isValueSecret is never null, so the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
