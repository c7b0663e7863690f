/*
 * Holds an OAuth client ID and secret for a connection update as an immutable value. It is made by
 * invoke on an empty Builder, or by copy on a Builder seeded with both current values.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateConnectionOAuthClientRequestParameters private constructor(builder: Builder) {
    public val clientId: String? = builder.clientId
    public val clientSecret: String? = builder.clientSecret

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateConnectionOAuthClientRequestParameters = Builder().apply(block).build()
    }

    /**
     * clientSecret prints only as a fixed marker, so the object can be logged without exposing the
     * secret; clientId prints unchanged.
     */
    override fun toString(): String = buildString {
        append("UpdateConnectionOAuthClientRequestParameters(")
        append("clientId=$clientId,")
        append("clientSecret=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Null fields count as 0, so an instance with both fields null hashes to 0, the same as a
     * default-built one.
     */
    override fun hashCode(): Int {
        var result = clientId?.hashCode() ?: 0
        result = 31 * result + (clientSecret?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConnectionOAuthClientRequestParameters

        if (clientId != other.clientId) return false
        if (clientSecret != other.clientSecret) return false

        return true
    }

    /**
     * An empty block yields an equal but separate instance, and setting only clientSecret keeps
     * the old clientId.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateConnectionOAuthClientRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientId: String? = null
        public var clientSecret: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateConnectionOAuthClientRequestParameters) : this() {
            this.clientId = x.clientId
            this.clientSecret = x.clientSecret
        }

        @PublishedApi
        internal fun build(): UpdateConnectionOAuthClientRequestParameters = UpdateConnectionOAuthClientRequestParameters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
