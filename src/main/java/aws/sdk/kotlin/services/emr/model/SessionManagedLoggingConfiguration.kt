/*
 * Holds two nullable managed-logging settings for a session, an enabled flag and an encryption key
 * ARN, in an immutable object set only through its Builder. equals, hashCode and toString each
 * cover both fields in the same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SessionManagedLoggingConfiguration private constructor(builder: Builder) {
    public val enabled: Boolean? = builder.enabled
    public val encryptionKeyArn: String? = builder.encryptionKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionManagedLoggingConfiguration = Builder().apply(block).build()
    }

    /**
     * E.g. prints SessionManagedLoggingConfiguration(enabled=true,encryptionKeyArn=null).
     */
    override fun toString(): String = buildString {
        append("SessionManagedLoggingConfiguration(")
        append("enabled=$enabled,")
        append("encryptionKeyArn=$encryptionKeyArn")
        append(")")
    }

    /**
     * For enabled=true and no key ARN: true hashes to 1231, then 31*1231 + 0 = 38161.
     */
    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionManagedLoggingConfiguration

        if (enabled != other.enabled) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false

        return true
    }

    /**
     * The default empty block gives an equal copy. Setting encryptionKeyArn in the block changes
     * only that field.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SessionManagedLoggingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var encryptionKeyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionManagedLoggingConfiguration) : this() {
            this.enabled = x.enabled
            this.encryptionKeyArn = x.encryptionKeyArn
        }

        @PublishedApi
        internal fun build(): SessionManagedLoggingConfiguration = SessionManagedLoggingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
