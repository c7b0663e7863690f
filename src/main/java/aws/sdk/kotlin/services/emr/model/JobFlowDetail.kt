/*
 * Holds fifteen optional values: two nested detail objects, three lists, a ScaleDownBehavior, a
 * Boolean and several strings. Any of them may be null and none can be changed after build. invoke
 * runs a block on an empty Builder, copy runs it on a builder preloaded from this object, and both
 * end in build, which passes the builder to the private constructor. The two nested fields can be
 * filled through their own builder blocks. toString, hashCode and equals all follow the declared
 * field order, and equality reaches into the nested objects through their own equals.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Private, so every instance comes from Builder.build. Each val reads the builder once, so later
 * changes to the builder are not seen here.
 */
public class JobFlowDetail private constructor(builder: Builder) {
    public val amiVersion: String? = builder.amiVersion
    public val autoScalingRole: String? = builder.autoScalingRole
    public val bootstrapActions: List<BootstrapActionDetail>? = builder.bootstrapActions
    public val executionStatusDetail: JobFlowExecutionStatusDetail? = builder.executionStatusDetail
    public val instances: JobFlowInstancesDetail? = builder.instances
    public val jobFlowId: String? = builder.jobFlowId
    public val jobFlowRole: String? = builder.jobFlowRole
    public val logEncryptionKmsKeyId: String? = builder.logEncryptionKmsKeyId
    public val logUri: String? = builder.logUri
    public val name: String? = builder.name
    public val scaleDownBehavior: ScaleDownBehavior? = builder.scaleDownBehavior
    public val serviceRole: String? = builder.serviceRole
    public val steps: List<StepDetail>? = builder.steps
    public val supportedProducts: List<String>? = builder.supportedProducts
    public val visibleToAllUsers: Boolean? = builder.visibleToAllUsers

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobFlowDetail = Builder().apply(block).build()
    }

    /**
     * Prints every field in declared order, with null shown as "null". Lists and nested objects
     * use their own toString, so the output contains the full text of nested status and instance
     * details.
     */
    override fun toString(): String = buildString {
        append("JobFlowDetail(")
        append("amiVersion=$amiVersion,")
        append("autoScalingRole=$autoScalingRole,")
        append("bootstrapActions=$bootstrapActions,")
        append("executionStatusDetail=$executionStatusDetail,")
        append("instances=$instances,")
        append("jobFlowId=$jobFlowId,")
        append("jobFlowRole=$jobFlowRole,")
        append("logEncryptionKmsKeyId=$logEncryptionKmsKeyId,")
        append("logUri=$logUri,")
        append("name=$name,")
        append("scaleDownBehavior=$scaleDownBehavior,")
        append("serviceRole=$serviceRole,")
        append("steps=$steps,")
        append("supportedProducts=$supportedProducts,")
        append("visibleToAllUsers=$visibleToAllUsers")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null as 0
     * and Int overflow wrapping. With only visibleToAllUsers = true set, every earlier step stays
     * 0 and the result is Boolean true's hash, 1231.
     */
    override fun hashCode(): Int {
        var result = amiVersion?.hashCode() ?: 0
        result = 31 * result + (autoScalingRole?.hashCode() ?: 0)
        result = 31 * result + (bootstrapActions?.hashCode() ?: 0)
        result = 31 * result + (executionStatusDetail?.hashCode() ?: 0)
        result = 31 * result + (instances?.hashCode() ?: 0)
        result = 31 * result + (jobFlowId?.hashCode() ?: 0)
        result = 31 * result + (jobFlowRole?.hashCode() ?: 0)
        result = 31 * result + (logEncryptionKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (logUri?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (scaleDownBehavior?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + (supportedProducts?.hashCode() ?: 0)
        result = 31 * result + (visibleToAllUsers?.hashCode() ?: 0)
        return result
    }

    /**
     * After an exact class check, compares all fifteen fields in order and returns false at the
     * first mismatch. Nested details compare field by field through their own equals, and lists
     * compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobFlowDetail

        if (amiVersion != other.amiVersion) return false
        if (autoScalingRole != other.autoScalingRole) return false
        if (bootstrapActions != other.bootstrapActions) return false
        if (executionStatusDetail != other.executionStatusDetail) return false
        if (instances != other.instances) return false
        if (jobFlowId != other.jobFlowId) return false
        if (jobFlowRole != other.jobFlowRole) return false
        if (logEncryptionKmsKeyId != other.logEncryptionKmsKeyId) return false
        if (logUri != other.logUri) return false
        if (name != other.name) return false
        if (scaleDownBehavior != other.scaleDownBehavior) return false
        if (serviceRole != other.serviceRole) return false
        if (steps != other.steps) return false
        if (supportedProducts != other.supportedProducts) return false
        if (visibleToAllUsers != other.visibleToAllUsers) return false

        return true
    }

    /**
     * With the default empty block, the result equals this object but is a separate instance that
     * shares its lists and nested objects.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): JobFlowDetail = Builder(this).apply(block).build()

    /**
     * Every property starts as null and may be set in any order. Nothing is checked before build.
     */
    @SdkDsl
    public class Builder {
        public var amiVersion: String? = null
        public var autoScalingRole: String? = null
        public var bootstrapActions: List<BootstrapActionDetail>? = null
        public var executionStatusDetail: JobFlowExecutionStatusDetail? = null
        public var instances: JobFlowInstancesDetail? = null
        public var jobFlowId: String? = null
        public var jobFlowRole: String? = null
        public var logEncryptionKmsKeyId: String? = null
        public var logUri: String? = null
        public var name: String? = null
        public var scaleDownBehavior: ScaleDownBehavior? = null
        public var serviceRole: String? = null
        public var steps: List<StepDetail>? = null
        public var supportedProducts: List<String>? = null
        public var visibleToAllUsers: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JobFlowDetail) : this() {
            this.amiVersion = x.amiVersion
            this.autoScalingRole = x.autoScalingRole
            this.bootstrapActions = x.bootstrapActions
            this.executionStatusDetail = x.executionStatusDetail
            this.instances = x.instances
            this.jobFlowId = x.jobFlowId
            this.jobFlowRole = x.jobFlowRole
            this.logEncryptionKmsKeyId = x.logEncryptionKmsKeyId
            this.logUri = x.logUri
            this.name = x.name
            this.scaleDownBehavior = x.scaleDownBehavior
            this.serviceRole = x.serviceRole
            this.steps = x.steps
            this.supportedProducts = x.supportedProducts
            this.visibleToAllUsers = x.visibleToAllUsers
        }

        @PublishedApi
        internal fun build(): JobFlowDetail = JobFlowDetail(this)

        // Replaces executionStatusDetail with a new object built from an empty builder. Values
        // from an earlier executionStatusDetail are not carried over.
        public fun executionStatusDetail(block: JobFlowExecutionStatusDetail.Builder.() -> kotlin.Unit) {
            this.executionStatusDetail = JobFlowExecutionStatusDetail.Builder().apply(block).build()
        }

        // Builds a brand-new JobFlowInstancesDetail. For example, instances { instanceCount = 3 }
        // leaves every other instance field null, even if an earlier call had set it.
        public fun instances(block: JobFlowInstancesDetail.Builder.() -> kotlin.Unit) {
            this.instances = JobFlowInstancesDetail.Builder().apply(block).build()
        }

        // Leaves every field as it is and returns this builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
