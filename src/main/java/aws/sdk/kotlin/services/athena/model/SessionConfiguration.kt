/*
 * Carries a session's settings as an immutable value of five optional fields, assembled through
 * the nested Builder. The companion invoke and copy both run a lambda on a Builder and hand it to
 * the private constructor. copy fills the builder from an existing instance first, so fields the
 * lambda does not touch carry over.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SessionConfiguration private constructor(builder: Builder) {
    public val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    public val executionRole: String? = builder.executionRole
    public val idleTimeoutSeconds: Long? = builder.idleTimeoutSeconds
    public val sessionIdleTimeoutInMinutes: Int? = builder.sessionIdleTimeoutInMinutes
    public val workingDirectory: String? = builder.workingDirectory

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SessionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SessionConfiguration(")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("executionRole=$executionRole,")
        append("idleTimeoutSeconds=$idleTimeoutSeconds,")
        append("sessionIdleTimeoutInMinutes=$sessionIdleTimeoutInMinutes,")
        append("workingDirectory=$workingDirectory")
        append(")")
    }

    /**
     * Folds the five fields in declaration order with a multiplier of 31, counting each null as 0.
     * The arithmetic wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = encryptionConfiguration?.hashCode() ?: 0
        result = 31 * result + (executionRole?.hashCode() ?: 0)
        result = 31 * result + (idleTimeoutSeconds?.hashCode() ?: 0)
        // The Int serves as its own hash. Example: with only sessionIdleTimeoutInMinutes = 20 set,
        // result is 0 after the first three steps, 20 here, and 31 * 20 = 620 after
        // workingDirectory.
        result = 31 * result + (sessionIdleTimeoutInMinutes ?: 0)
        result = 31 * result + (workingDirectory?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before comparing the fields one by one, and
        // returns false at the first mismatch.
        if (other == null || this::class != other::class) return false

        other as SessionConfiguration

        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (executionRole != other.executionRole) return false
        if (idleTimeoutSeconds != other.idleTimeoutSeconds) return false
        if (sessionIdleTimeoutInMinutes != other.sessionIdleTimeoutInMinutes) return false
        if (workingDirectory != other.workingDirectory) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SessionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var encryptionConfiguration: EncryptionConfiguration? = null
        public var executionRole: String? = null
        // The Long seconds value and the Int minutes value are stored separately, and neither is
        // derived from the other.
        public var idleTimeoutSeconds: Long? = null
        public var sessionIdleTimeoutInMinutes: Int? = null
        public var workingDirectory: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionConfiguration) : this() {
            this.encryptionConfiguration = x.encryptionConfiguration
            this.executionRole = x.executionRole
            this.idleTimeoutSeconds = x.idleTimeoutSeconds
            this.sessionIdleTimeoutInMinutes = x.sessionIdleTimeoutInMinutes
            this.workingDirectory = x.workingDirectory
        }

        @PublishedApi
        internal fun build(): SessionConfiguration = SessionConfiguration(this)

        // Builds a new EncryptionConfiguration from the lambda and overwrites any value set
        // before, without merging the two.
        public fun encryptionConfiguration(block: EncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = EncryptionConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
