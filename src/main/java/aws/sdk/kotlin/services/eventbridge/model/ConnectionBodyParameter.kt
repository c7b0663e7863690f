/*
 * Holds one body parameter: a key, a value and a flag saying whether the value is secret.
 * Instances never change after construction and are built only through the nested Builder, either
 * by the companion invoke on a fresh Builder or by copy from an existing instance. Equality and
 * hashing cover all three fields, but the string form hides the value.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains additional parameters for the connection.
 */
public class ConnectionBodyParameter private constructor(builder: Builder) {
    /**
     * Indicates if the value for this parameter is secret.
     */
    public val isValueSecret: Boolean = builder.isValueSecret

    /**
     * The key for the parameter.
     */
    public val key: String? = builder.key

    /**
     * The value associated with the key.
     */
    public val `value`: String? = builder.`value`

    override fun toString(): String = buildString {
        append("ConnectionBodyParameter(")
        append("isValueSecret=$isValueSecret,")
        append("key=$key,")
        // The value is always replaced by a fixed mask, even when isValueSecret is false, so
        // logging an instance never prints it; the key and flag still appear.
        append("value=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = isValueSecret.hashCode()
        // Uses the usual 31-multiplier hash. A null key or value adds 0, so instances that differ
        // only by one null field still hash differently when the other fields differ.
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (`value`?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionBodyParameter

        if (isValueSecret != other.isValueSecret) return false
        if (key != other.key) return false
        if (`value` != other.`value`) return false

        return true
    }

    /**
     * The Builder starts from this instance's fields, so a block that sets only key keeps the
     * original flag and value. The default empty block returns an equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConnectionBodyParameter {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConnectionBodyParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Indicates if the value for this parameter is secret.
         */
        public var isValueSecret: Boolean = false

        /**
         * The key for the parameter.
         */
        public var key: String? = null

        /**
         * The value associated with the key.
         */
        public var `value`: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectionBodyParameter) : this() {
            this.isValueSecret = x.isValueSecret
            this.key = x.key
            this.`value` = x.`value`
        }

        @PublishedApi
        internal fun build(): ConnectionBodyParameter = ConnectionBodyParameter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
