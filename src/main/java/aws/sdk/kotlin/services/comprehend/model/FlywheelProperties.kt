/*
 * Bundles twelve optional fields into one immutable value, among them model and role identifiers,
 * a data lake URI, two instants, a status, a ModelType, and nested DataSecurityConfig and
 * TaskConfig values. All values arrive through the nested Builder: invoke fills a new builder with
 * a lambda, copy fills one preloaded from this instance, and build hands it to the private
 * constructor. equals, hashCode and toString cover the same twelve fields in declaration order.
 * They and the Builder's copying constructor must therefore change together whenever a field is
 * added.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class FlywheelProperties private constructor(builder: Builder) {
    public val activeModelArn: String? = builder.activeModelArn
    public val creationTime: Instant? = builder.creationTime
    public val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    public val dataLakeS3Uri: String? = builder.dataLakeS3Uri
    /**
     * This nested value is compared and hashed through its own equals and hashCode.
     */
    public val dataSecurityConfig: DataSecurityConfig? = builder.dataSecurityConfig
    public val flywheelArn: String? = builder.flywheelArn
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val latestFlywheelIteration: String? = builder.latestFlywheelIteration
    public val message: String? = builder.message
    public val modelType: ModelType? = builder.modelType
    public val status: FlywheelStatus? = builder.status
    public val taskConfig: TaskConfig? = builder.taskConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FlywheelProperties = Builder().apply(block).build()
    }

    /**
     * Prints all twelve fields in declaration order, with nested configs rendered by their own
     * toString, separated by commas with none after the last.
     */
    override fun toString(): String = buildString {
        append("FlywheelProperties(")
        append("activeModelArn=$activeModelArn,")
        append("creationTime=$creationTime,")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("dataLakeS3Uri=$dataLakeS3Uri,")
        append("dataSecurityConfig=$dataSecurityConfig,")
        append("flywheelArn=$flywheelArn,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("latestFlywheelIteration=$latestFlywheelIteration,")
        append("message=$message,")
        append("modelType=$modelType,")
        append("status=$status,")
        append("taskConfig=$taskConfig")
        append(")")
    }

    /**
     * Folds the twelve fields as result = 31 * result + hash in declaration order, with null as 0,
     * and Int overflow wraps silently. An instance whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = activeModelArn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (dataAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (dataLakeS3Uri?.hashCode() ?: 0)
        result = 31 * result + (dataSecurityConfig?.hashCode() ?: 0)
        result = 31 * result + (flywheelArn?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (latestFlywheelIteration?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (modelType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (taskConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity first and then class, so the cast after it cannot throw. Nested configs
     * compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FlywheelProperties

        if (activeModelArn != other.activeModelArn) return false
        if (creationTime != other.creationTime) return false
        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (dataLakeS3Uri != other.dataLakeS3Uri) return false
        if (dataSecurityConfig != other.dataSecurityConfig) return false
        if (flywheelArn != other.flywheelArn) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (latestFlywheelIteration != other.latestFlywheelIteration) return false
        if (message != other.message) return false
        if (modelType != other.modelType) return false
        if (status != other.status) return false
        if (taskConfig != other.taskConfig) return false

        return true
    }

    /**
     * The builder reuses this instance's nested config objects rather than rebuilding them, and
     * the lambda may replace them.
     */
    public fun copy(block: Builder.() -> Unit = {}): FlywheelProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activeModelArn: String? = null
        public var creationTime: Instant? = null
        public var dataAccessRoleArn: String? = null
        public var dataLakeS3Uri: String? = null
        public var dataSecurityConfig: DataSecurityConfig? = null
        public var flywheelArn: String? = null
        public var lastModifiedTime: Instant? = null
        public var latestFlywheelIteration: String? = null
        public var message: String? = null
        public var modelType: ModelType? = null
        public var status: FlywheelStatus? = null
        public var taskConfig: TaskConfig? = null

        @PublishedApi
        internal constructor()

        // Seeds all twelve fields, so copy keeps any field the caller's lambda leaves alone.
        @PublishedApi
        internal constructor(x: FlywheelProperties) : this() {
            this.activeModelArn = x.activeModelArn
            this.creationTime = x.creationTime
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.dataLakeS3Uri = x.dataLakeS3Uri
            this.dataSecurityConfig = x.dataSecurityConfig
            this.flywheelArn = x.flywheelArn
            this.lastModifiedTime = x.lastModifiedTime
            this.latestFlywheelIteration = x.latestFlywheelIteration
            this.message = x.message
            this.modelType = x.modelType
            this.status = x.status
            this.taskConfig = x.taskConfig
        }

        @PublishedApi
        internal fun build(): FlywheelProperties = FlywheelProperties(this)

        // Replaces dataSecurityConfig with a freshly built value, and fields of a previously set
        // config are not carried over. A caller changing one setting must therefore set the others
        // again, or assign the plain property instead.
        public fun dataSecurityConfig(block: DataSecurityConfig.Builder.() -> Unit) {
            this.dataSecurityConfig = DataSecurityConfig.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule for taskConfig.
        public fun taskConfig(block: TaskConfig.Builder.() -> Unit) {
            this.taskConfig = TaskConfig.Builder().apply(block).build()
        }

        // Fills in no defaults, so every field may stay null after build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
