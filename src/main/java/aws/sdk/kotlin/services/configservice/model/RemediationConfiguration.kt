/*
 * Describes a remediation setup as an immutable object built from a mutable Builder. The companion
 * invoke and copy both run a block on a Builder and then call build, which passes the builder to
 * the private constructor. Four fields must be set or the constructor throws
 * IllegalArgumentException: automatic, configRuleName, targetId and targetType. The other eight
 * may stay null. correctErrors fills the four required fields with defaults so a partly filled
 * builder can still be built. The executionControls builder function lets callers describe that
 * nested field in the same DSL style.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemediationConfiguration private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Each requireNotNull here checks one required field, and construction stops at the first null
     * one in declaration order. For example, with automatic and targetId both missing, the error
     * message names automatic.
     */
    public val automatic: Boolean = requireNotNull(builder.automatic) { "A non-null value must be provided for automatic" }
    public val configRuleName: String = requireNotNull(builder.configRuleName) { "A non-null value must be provided for configRuleName" }
    public val createdByService: String? = builder.createdByService
    public val executionControls: ExecutionControls? = builder.executionControls
    public val maximumAutomaticAttempts: Int? = builder.maximumAutomaticAttempts
    /**
     * Holds the same map reference the builder had; the constructor assigns it without making a
     * new map.
     */
    public val parameters: Map<String, RemediationParameterValue>? = builder.parameters
    public val resourceType: String? = builder.resourceType
    public val retryAttemptSeconds: Long? = builder.retryAttemptSeconds
    public val targetId: String = requireNotNull(builder.targetId) { "A non-null value must be provided for targetId" }
    public val targetType: RemediationTargetType = requireNotNull(builder.targetType) { "A non-null value must be provided for targetType" }
    public val targetVersion: String? = builder.targetVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemediationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemediationConfiguration(")
        append("arn=$arn,")
        append("automatic=$automatic,")
        append("configRuleName=$configRuleName,")
        append("createdByService=$createdByService,")
        append("executionControls=$executionControls,")
        append("maximumAutomaticAttempts=$maximumAutomaticAttempts,")
        append("parameters=$parameters,")
        append("resourceType=$resourceType,")
        append("retryAttemptSeconds=$retryAttemptSeconds,")
        append("targetId=$targetId,")
        append("targetType=$targetType,")
        append("targetVersion=$targetVersion")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + automatic.hashCode()
        result = 31 * result + configRuleName.hashCode()
        result = 31 * result + (createdByService?.hashCode() ?: 0)
        result = 31 * result + (executionControls?.hashCode() ?: 0)
        // Uses the Int itself as its hash, or 0 when it is null. For example,
        // maximumAutomaticAttempts 5 adds 5 to 31 times the running result.
        result = 31 * result + (maximumAutomaticAttempts ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (retryAttemptSeconds?.hashCode() ?: 0)
        result = 31 * result + targetId.hashCode()
        result = 31 * result + targetType.hashCode()
        result = 31 * result + (targetVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matches only objects of exactly this class. It then compares all twelve fields one by
        // one and returns false at the first difference.
        if (other == null || this::class != other::class) return false

        other as RemediationConfiguration

        if (arn != other.arn) return false
        if (automatic != other.automatic) return false
        if (configRuleName != other.configRuleName) return false
        if (createdByService != other.createdByService) return false
        if (executionControls != other.executionControls) return false
        if (maximumAutomaticAttempts != other.maximumAutomaticAttempts) return false
        if (parameters != other.parameters) return false
        if (resourceType != other.resourceType) return false
        if (retryAttemptSeconds != other.retryAttemptSeconds) return false
        if (targetId != other.targetId) return false
        if (targetType != other.targetType) return false
        if (targetVersion != other.targetVersion) return false

        return true
    }

    /**
     * Starts a Builder holding all twelve current values, lets the block change some of them, and
     * builds a new instance. The required fields are therefore checked again.
     */
    public fun copy(block: Builder.() -> Unit = {}): RemediationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var automatic: Boolean? = null
        public var configRuleName: String? = null
        public var createdByService: String? = null
        public var executionControls: ExecutionControls? = null
        public var maximumAutomaticAttempts: Int? = null
        public var parameters: Map<String, RemediationParameterValue>? = null
        public var resourceType: String? = null
        public var retryAttemptSeconds: Long? = null
        public var targetId: String? = null
        public var targetType: RemediationTargetType? = null
        public var targetVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemediationConfiguration) : this() {
            this.arn = x.arn
            this.automatic = x.automatic
            this.configRuleName = x.configRuleName
            this.createdByService = x.createdByService
            this.executionControls = x.executionControls
            this.maximumAutomaticAttempts = x.maximumAutomaticAttempts
            this.parameters = x.parameters
            this.resourceType = x.resourceType
            this.retryAttemptSeconds = x.retryAttemptSeconds
            this.targetId = x.targetId
            this.targetType = x.targetType
            this.targetVersion = x.targetVersion
        }

        @PublishedApi
        internal fun build(): RemediationConfiguration = RemediationConfiguration(this)

        // Builds an ExecutionControls from the block and stores it, replacing any value set
        // earlier.
        public fun executionControls(block: ExecutionControls.Builder.() -> Unit) {
            this.executionControls = ExecutionControls.Builder().apply(block).build()
        }

        // Makes a builder buildable by filling only the four required fields. automatic becomes
        // false, configRuleName and targetId become empty strings, and targetType becomes
        // SdkUnknown("no value provided"). Optional fields stay null, and values already set are
        // kept.
        internal fun correctErrors(): Builder {
            if (automatic == null) automatic = false
            if (configRuleName == null) configRuleName = ""
            if (targetId == null) targetId = ""
            if (targetType == null) targetType = RemediationTargetType.SdkUnknown("no value provided")
            return this
        }
    }
}
