/*
 * Describes one topics-detection job as a read-only snapshot: its identifiers, name, status,
 * timing, data locations, topic count, KMS key and VPC settings, every one optional. Values reach
 * it only through Builder, from the companion invoke or from copy, and build copies each Builder
 * var into the matching val once. Nested configs can be assigned directly or through the lambda
 * helpers on Builder, which build the nested object immediately. Equality, hashing and toString
 * all walk the same thirteen fields in the same order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TopicsDetectionJobProperties private constructor(builder: Builder) {
    public val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    public val endTime: Instant? = builder.endTime
    public val inputDataConfig: InputDataConfig? = builder.inputDataConfig
    public val jobArn: String? = builder.jobArn
    public val jobId: String? = builder.jobId
    public val jobName: String? = builder.jobName
    public val jobStatus: JobStatus? = builder.jobStatus
    public val message: String? = builder.message
    public val numberOfTopics: Int? = builder.numberOfTopics
    public val outputDataConfig: OutputDataConfig? = builder.outputDataConfig
    public val submitTime: Instant? = builder.submitTime
    public val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TopicsDetectionJobProperties = Builder().apply(block).build()
    }

    /**
     * Every field is printed, null ones included, with a comma after all but the last entry.
     */
    override fun toString(): String = buildString {
        append("TopicsDetectionJobProperties(")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("endTime=$endTime,")
        append("inputDataConfig=$inputDataConfig,")
        append("jobArn=$jobArn,")
        append("jobId=$jobId,")
        append("jobName=$jobName,")
        append("jobStatus=$jobStatus,")
        append("message=$message,")
        append("numberOfTopics=$numberOfTopics,")
        append("outputDataConfig=$outputDataConfig,")
        append("submitTime=$submitTime,")
        append("volumeKmsKeyId=$volumeKmsKeyId,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Fields are folded in declaration order with the factor 31 and a null contributes 0, so
     * reordering these lines changes every hash value.
     */
    override fun hashCode(): Int {
        var result = dataAccessRoleArn?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (inputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (jobArn?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        // numberOfTopics is an Int, so its value is added directly; numberOfTopics 5 adds 5 at
        // this step after the running total is multiplied by 31.
        result = 31 * result + (numberOfTopics ?: 0)
        result = 31 * result + (outputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (submitTime?.hashCode() ?: 0)
        result = 31 * result + (volumeKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an instance never equals an object of a subclass.
        if (other == null || this::class != other::class) return false

        other as TopicsDetectionJobProperties

        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (endTime != other.endTime) return false
        // Nested configs are compared with their own equals, so two jobs holding separate but
        // equal config objects still compare equal.
        if (inputDataConfig != other.inputDataConfig) return false
        if (jobArn != other.jobArn) return false
        if (jobId != other.jobId) return false
        if (jobName != other.jobName) return false
        if (jobStatus != other.jobStatus) return false
        if (message != other.message) return false
        if (numberOfTopics != other.numberOfTopics) return false
        if (outputDataConfig != other.outputDataConfig) return false
        if (submitTime != other.submitTime) return false
        if (volumeKmsKeyId != other.volumeKmsKeyId) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Starts from a Builder holding every current field, so only the fields the block assigns
     * differ in the result.
     */
    public fun copy(block: Builder.() -> Unit = {}): TopicsDetectionJobProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataAccessRoleArn: String? = null
        public var endTime: Instant? = null
        public var inputDataConfig: InputDataConfig? = null
        public var jobArn: String? = null
        public var jobId: String? = null
        public var jobName: String? = null
        public var jobStatus: JobStatus? = null
        public var message: String? = null
        public var numberOfTopics: Int? = null
        public var outputDataConfig: OutputDataConfig? = null
        public var submitTime: Instant? = null
        public var volumeKmsKeyId: String? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TopicsDetectionJobProperties) : this() {
            // Each property reference is assigned as is, so the nested config objects are shared
            // between the source and the new builder, not duplicated.
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.endTime = x.endTime
            this.inputDataConfig = x.inputDataConfig
            this.jobArn = x.jobArn
            this.jobId = x.jobId
            this.jobName = x.jobName
            this.jobStatus = x.jobStatus
            this.message = x.message
            this.numberOfTopics = x.numberOfTopics
            this.outputDataConfig = x.outputDataConfig
            this.submitTime = x.submitTime
            this.volumeKmsKeyId = x.volumeKmsKeyId
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): TopicsDetectionJobProperties = TopicsDetectionJobProperties(this)

        // Replaces any current inputDataConfig with one built fresh from the block, without
        // starting from the old value, so fields set on the earlier config are lost.
        public fun inputDataConfig(block: InputDataConfig.Builder.() -> Unit) {
            this.inputDataConfig = InputDataConfig.Builder().apply(block).build()
        }

        public fun outputDataConfig(block: OutputDataConfig.Builder.() -> Unit) {
            this.outputDataConfig = OutputDataConfig.Builder().apply(block).build()
        }

        // Like the two helpers above, this builds a new VpcConfig from the block rather than
        // editing the existing one.
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        // Returns the same builder unchanged, and build checks no field, so a job with every field
        // null can be built.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
