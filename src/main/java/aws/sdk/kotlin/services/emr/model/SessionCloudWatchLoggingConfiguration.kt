/*
 * Holds four nullable CloudWatch logging settings for a session in an immutable object filled from
 * a Builder. A builder is filled through the companion invoke, through copy, or through
 * SessionMonitoringConfiguration.Builder.cloudWatchLoggingConfiguration, and build turns it into
 * an instance. Equality, hashing and the printed form all cover the four fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SessionCloudWatchLoggingConfiguration private constructor(builder: Builder) {
    /**
     * Null means never set. equals treats null and false as different values.
     */
    public val enabled: Boolean? = builder.enabled
    public val encryptionKeyArn: String? = builder.encryptionKeyArn
    public val logGroupName: String? = builder.logGroupName
    public val logStreamNamePrefix: String? = builder.logStreamNamePrefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionCloudWatchLoggingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SessionCloudWatchLoggingConfiguration(")
        append("enabled=$enabled,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("logGroupName=$logGroupName,")
        append("logStreamNamePrefix=$logStreamNamePrefix")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked example with enabled=true and the rest null: true hashes to 1231, then
        // 31*1231=38161, then 31*38161=1182991, then 31*1182991=36672721.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (logGroupName?.hashCode() ?: 0)
        result = 31 * result + (logStreamNamePrefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another SessionCloudWatchLoggingConfiguration can be equal. Each field is then
        // compared with ==, so two nulls match.
        if (other == null || this::class != other::class) return false

        other as SessionCloudWatchLoggingConfiguration

        if (enabled != other.enabled) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (logGroupName != other.logGroupName) return false
        if (logStreamNamePrefix != other.logStreamNamePrefix) return false

        return true
    }

    /**
     * Returns a new instance with the block's changes laid over the current values. copy {} yields
     * an equal but distinct object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SessionCloudWatchLoggingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var encryptionKeyArn: String? = null
        public var logGroupName: String? = null
        public var logStreamNamePrefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionCloudWatchLoggingConfiguration) : this() {
            this.enabled = x.enabled
            this.encryptionKeyArn = x.encryptionKeyArn
            this.logGroupName = x.logGroupName
            this.logStreamNamePrefix = x.logStreamNamePrefix
        }

        @PublishedApi
        internal fun build(): SessionCloudWatchLoggingConfiguration = SessionCloudWatchLoggingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
