/*
 * Holds the settings for starting a key phrases detection job as an immutable value assembled by a
 * nested mutable Builder. A caller's lambda runs against the builder via the companion invoke or
 * copy, and build() passes the builder to the private constructor, which reads all nine properties
 * once. The nested-config helpers on the builder let inputDataConfig, outputDataConfig and
 * vpcConfig be written as blocks too, and equals, hashCode and toString share one property order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartKeyPhrasesDetectionJobRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    public val inputDataConfig: InputDataConfig? = builder.inputDataConfig
    public val jobName: String? = builder.jobName
    public val languageCode: LanguageCode? = builder.languageCode
    public val outputDataConfig: OutputDataConfig? = builder.outputDataConfig
    /**
     * tags keeps the builder's list reference, so the request shares that list object rather than
     * holding its own.
     */
    public val tags: List<Tag>? = builder.tags
    public val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartKeyPhrasesDetectionJobRequest = Builder().apply(block).build()
    }

    /**
     * Joins name=value pairs in declaration order with commas and no spaces; unset properties
     * appear as null.
     */
    override fun toString(): String = buildString {
        append("StartKeyPhrasesDetectionJobRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("inputDataConfig=$inputDataConfig,")
        append("jobName=$jobName,")
        append("languageCode=$languageCode,")
        append("outputDataConfig=$outputDataConfig,")
        append("tags=$tags,")
        append("volumeKmsKeyId=$volumeKmsKeyId,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Each step multiplies the running total by 31 and adds the next hash, null counting as 0;
     * with only volumeKmsKeyId set to "a" the total is 31 * 97 = 3007, and larger totals wrap on
     * Int overflow.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (dataAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (inputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + (outputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (volumeKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, then compares field by field with ==, so lists match by
        // contents and two nulls match.
        if (other == null || this::class != other::class) return false

        other as StartKeyPhrasesDetectionJobRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (inputDataConfig != other.inputDataConfig) return false
        if (jobName != other.jobName) return false
        if (languageCode != other.languageCode) return false
        if (outputDataConfig != other.outputDataConfig) return false
        if (tags != other.tags) return false
        if (volumeKmsKeyId != other.volumeKmsKeyId) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Builder(this) preloads all nine values so the block only needs to set what changes; the
     * original request is not modified.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartKeyPhrasesDetectionJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var dataAccessRoleArn: String? = null
        public var inputDataConfig: InputDataConfig? = null
        public var jobName: String? = null
        public var languageCode: LanguageCode? = null
        public var outputDataConfig: OutputDataConfig? = null
        public var tags: List<Tag>? = null
        public var volumeKmsKeyId: String? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartKeyPhrasesDetectionJobRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.inputDataConfig = x.inputDataConfig
            this.jobName = x.jobName
            this.languageCode = x.languageCode
            this.outputDataConfig = x.outputDataConfig
            this.tags = x.tags
            this.volumeKmsKeyId = x.volumeKmsKeyId
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): StartKeyPhrasesDetectionJobRequest = StartKeyPhrasesDetectionJobRequest(this)

        public fun inputDataConfig(block: InputDataConfig.Builder.() -> Unit) {
            this.inputDataConfig = InputDataConfig.Builder().apply(block).build()
        }

        public fun outputDataConfig(block: OutputDataConfig.Builder.() -> Unit) {
            this.outputDataConfig = OutputDataConfig.Builder().apply(block).build()
        }

        // Replaces vpcConfig with a freshly built VpcConfig on each call, discarding anything set
        // before rather than merging.
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
