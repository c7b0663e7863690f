/*
 * Holds one header parameter: a key, a value and a secret flag. Instances never change after
 * construction and are created through the nested Builder, either by the companion invoke or by
 * copy, which first fills the Builder from an existing instance and then applies the caller's
 * changes. Equality and hashing use every field, while toString masks the value so header contents
 * stay out of logs.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Additional parameter included in the header.
 */
public class ConnectionHeaderParameter private constructor(builder: Builder) {
    /**
     * Specifies whether the value of the connection header parameter is a secret.
     */
    public val isValueSecret: Boolean = builder.isValueSecret

    /**
     * The key for a connection header parameter.
     */
    public val key: String? = builder.key

    /**
     * The value associated with the key for the connection header parameter.
     */
    public val `value`: String? = builder.`value`

    override fun toString(): String = buildString {
        append("ConnectionHeaderParameter(")
        append("isValueSecret=$isValueSecret,")
        append("key=$key,")
        // The mask is applied whatever isValueSecret holds, so no instance's value ever shows up
        // in its string form.
        append("value=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = isValueSecret.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (`value`?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class. Once this check passes, the cast below cannot fail, and
        // the three field comparisons decide the result.
        if (other == null || this::class != other::class) return false

        other as ConnectionHeaderParameter

        if (isValueSecret != other.isValueSecret) return false
        if (key != other.key) return false
        if (`value` != other.`value`) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConnectionHeaderParameter {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConnectionHeaderParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Specifies whether the value of the connection header parameter is a secret.
         */
        public var isValueSecret: Boolean = false

        /**
         * The key for a connection header parameter.
         */
        public var key: String? = null

        /**
         * The value associated with the key for the connection header parameter.
         */
        public var `value`: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectionHeaderParameter) : this() {
            // Copies every field, so building straight after this constructor gives an object
            // equal to x.
            this.isValueSecret = x.isValueSecret
            this.key = x.key
            this.`value` = x.`value`
        }

        @PublishedApi
        internal fun build(): ConnectionHeaderParameter = ConnectionHeaderParameter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
