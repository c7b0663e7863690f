/*
 * Holds three optional credential strings, built through a Builder and a DSL block. toString
 * prints a fixed redaction marker for every field, whether set or null, so logging an instance
 * does not show the values. equals and hashCode still use the real strings, so two instances
 * always print alike, and they compare equal only when their strings match.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AwsSessionCredentials private constructor(builder: Builder) {
    public val accessKeyId: String? = builder.accessKeyId
    public val secretAccessKey: String? = builder.secretAccessKey
    public val sessionToken: String? = builder.sessionToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AwsSessionCredentials = Builder().apply(block).build()
    }

    /**
     * Keep the redaction if fields are added. The fixed text gives no hint of which fields are
     * null.
     */
    override fun toString(): String = buildString {
        append("AwsSessionCredentials(")
        append("accessKeyId=*** Sensitive Data Redacted ***,")
        append("secretAccessKey=*** Sensitive Data Redacted ***,")
        append("sessionToken=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the actual secret values, so different credentials hash differently even though
        // toString prints them the same.
        var result = accessKeyId?.hashCode() ?: 0
        result = 31 * result + (secretAccessKey?.hashCode() ?: 0)
        result = 31 * result + (sessionToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AwsSessionCredentials

        if (accessKeyId != other.accessKeyId) return false
        if (secretAccessKey != other.secretAccessKey) return false
        if (sessionToken != other.sessionToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AwsSessionCredentials = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessKeyId: String? = null
        public var secretAccessKey: String? = null
        public var sessionToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies the raw values, so copy() carries the secrets into the new instance.
        @PublishedApi
        internal constructor(x: AwsSessionCredentials) : this() {
            this.accessKeyId = x.accessKeyId
            this.secretAccessKey = x.secretAccessKey
            this.sessionToken = x.sessionToken
        }

        @PublishedApi
        internal fun build(): AwsSessionCredentials = AwsSessionCredentials(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
