/*
 * Holds four nullable S3 logging settings for a session in an immutable object: a flag, a key ARN,
 * a map of log types and a log URI. Values enter only through the Builder, and equality, hashing
 * and printing cover all four in order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SessionS3LoggingConfiguration private constructor(builder: Builder) {
    public val enabled: Boolean? = builder.enabled
    public val encryptionKeyArn: String? = builder.encryptionKeyArn
    /**
     * Stored by reference, not copied. Map equality ignores key order, but list order matters, so
     * {"a":["x","y"]} does not equal {"a":["y","x"]}.
     */
    public val logTypes: Map<String, List<String>>? = builder.logTypes
    public val logUri: String? = builder.logUri

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionS3LoggingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SessionS3LoggingConfiguration(")
        append("enabled=$enabled,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("logTypes=$logTypes,")
        append("logUri=$logUri")
        append(")")
    }

    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        // The map's hash is folded in like the other fields. Null adds 0, which is different from
        // the hash of an empty map.
        result = 31 * result + (logTypes?.hashCode() ?: 0)
        result = 31 * result + (logUri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionS3LoggingConfiguration

        if (enabled != other.enabled) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (logTypes != other.logTypes) return false
        if (logUri != other.logUri) return false

        return true
    }

    /**
     * The new instance shares the same logTypes map object unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SessionS3LoggingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var encryptionKeyArn: String? = null
        public var logTypes: Map<String, List<String>>? = null
        public var logUri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionS3LoggingConfiguration) : this() {
            this.enabled = x.enabled
            this.encryptionKeyArn = x.encryptionKeyArn
            this.logTypes = x.logTypes
            this.logUri = x.logUri
        }

        @PublishedApi
        internal fun build(): SessionS3LoggingConfiguration = SessionS3LoggingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
