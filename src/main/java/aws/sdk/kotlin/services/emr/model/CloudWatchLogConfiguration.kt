/*
 * Holds five optional log settings in an immutable object built only through its nested Builder:
 * an enabled flag, three strings, and a logTypes map from string keys to string lists. Callers use
 * the companion invoke to make a new object, or copy to change some fields of an existing one.
 * Both run a lambda on a Builder and then call build, which hands the Builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudWatchLogConfiguration private constructor(builder: Builder) {
    public val enabled: Boolean? = builder.enabled
    public val encryptionKeyArn: String? = builder.encryptionKeyArn
    public val logGroupName: String? = builder.logGroupName
    public val logStreamNamePrefix: String? = builder.logStreamNamePrefix
    /**
     * No key or value shape is enforced here: a key may map to an empty list. The map is kept as
     * given, not copied.
     */
    public val logTypes: Map<String, List<String>>? = builder.logTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CloudWatchLogConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudWatchLogConfiguration(")
        append("enabled=$enabled,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("logGroupName=$logGroupName,")
        append("logStreamNamePrefix=$logStreamNamePrefix,")
        append("logTypes=$logTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (logGroupName?.hashCode() ?: 0)
        result = 31 * result + (logStreamNamePrefix?.hashCode() ?: 0)
        // A null map adds 0, and an empty map also hashes to 0 under the standard Map hash. The
        // two therefore give the same hash, although equals tells them apart.
        result = 31 * result + (logTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchLogConfiguration

        if (enabled != other.enabled) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (logGroupName != other.logGroupName) return false
        if (logStreamNamePrefix != other.logStreamNamePrefix) return false
        // Map equality ignores entry order but compares each key's list in order, so the same log
        // types listed in a different order make the objects unequal.
        if (logTypes != other.logTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CloudWatchLogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var encryptionKeyArn: String? = null
        public var logGroupName: String? = null
        public var logStreamNamePrefix: String? = null
        public var logTypes: Map<String, List<String>>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CloudWatchLogConfiguration) : this() {
            this.enabled = x.enabled
            this.encryptionKeyArn = x.encryptionKeyArn
            this.logGroupName = x.logGroupName
            this.logStreamNamePrefix = x.logStreamNamePrefix
            this.logTypes = x.logTypes
        }

        @PublishedApi
        internal fun build(): CloudWatchLogConfiguration = CloudWatchLogConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
