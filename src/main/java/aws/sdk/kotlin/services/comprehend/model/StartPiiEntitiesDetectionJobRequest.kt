/*
 * Holds the parameters for starting a PII entities detection job as an immutable value built
 * through a nested mutable Builder. The companion invoke and copy each run a caller's lambda on a
 * builder, and build() hands it to the private constructor, which reads all nine properties once.
 * Builder helpers let inputDataConfig, outputDataConfig and redactionConfig be filled in as nested
 * blocks, and equals, hashCode and toString walk the properties in one shared order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartPiiEntitiesDetectionJobRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    public val inputDataConfig: InputDataConfig? = builder.inputDataConfig
    public val jobName: String? = builder.jobName
    public val languageCode: LanguageCode? = builder.languageCode
    /**
     * Like every property, mode stays null unless the builder set it; no default value is filled
     * in here.
     */
    public val mode: PiiEntitiesDetectionMode? = builder.mode
    public val outputDataConfig: OutputDataConfig? = builder.outputDataConfig
    public val redactionConfig: RedactionConfig? = builder.redactionConfig
    /**
     * The tags list is held by reference, shared with the builder that produced it and with
     * copies.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartPiiEntitiesDetectionJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartPiiEntitiesDetectionJobRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("inputDataConfig=$inputDataConfig,")
        append("jobName=$jobName,")
        append("languageCode=$languageCode,")
        append("mode=$mode,")
        append("outputDataConfig=$outputDataConfig,")
        append("redactionConfig=$redactionConfig,")
        append("tags=$tags")
        append(")")
    }

    /**
     * tags is folded in last, so a request whose only set value is an empty tags list hashes to 1,
     * the empty list hash, while all nulls give 0; larger totals wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (dataAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (inputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (outputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (redactionConfig?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means only a StartPiiEntitiesDetectionJobRequest can be equal,
        // which makes the following cast certain.
        if (other == null || this::class != other::class) return false

        other as StartPiiEntitiesDetectionJobRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (inputDataConfig != other.inputDataConfig) return false
        if (jobName != other.jobName) return false
        if (languageCode != other.languageCode) return false
        if (mode != other.mode) return false
        if (outputDataConfig != other.outputDataConfig) return false
        if (redactionConfig != other.redactionConfig) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a builder loaded with this request's values, so only the fields the block
     * assigns differ in the result.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartPiiEntitiesDetectionJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var dataAccessRoleArn: String? = null
        public var inputDataConfig: InputDataConfig? = null
        public var jobName: String? = null
        public var languageCode: LanguageCode? = null
        public var mode: PiiEntitiesDetectionMode? = null
        public var outputDataConfig: OutputDataConfig? = null
        public var redactionConfig: RedactionConfig? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Carries over all nine values; a new property has to be added here as well as to the
        // field list, toString, hashCode and equals.
        @PublishedApi
        internal constructor(x: StartPiiEntitiesDetectionJobRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.inputDataConfig = x.inputDataConfig
            this.jobName = x.jobName
            this.languageCode = x.languageCode
            this.mode = x.mode
            this.outputDataConfig = x.outputDataConfig
            this.redactionConfig = x.redactionConfig
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): StartPiiEntitiesDetectionJobRequest = StartPiiEntitiesDetectionJobRequest(this)

        public fun inputDataConfig(block: InputDataConfig.Builder.() -> Unit) {
            this.inputDataConfig = InputDataConfig.Builder().apply(block).build()
        }

        public fun outputDataConfig(block: OutputDataConfig.Builder.() -> Unit) {
            this.outputDataConfig = OutputDataConfig.Builder().apply(block).build()
        }

        // Each call builds a fresh RedactionConfig and replaces the stored one, so settings from
        // an earlier call are not kept.
        public fun redactionConfig(block: RedactionConfig.Builder.() -> Unit) {
            this.redactionConfig = RedactionConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
