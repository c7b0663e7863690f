/*
 * Immutable request value for creating a flywheel, with eight nullable fields gathered through the
 * nested Builder. The companion invoke and copy both run a caller block on a Builder, and then the
 * private constructor snapshots the builder's fields. equals, hashCode and toString all use the
 * same eight fields in declared order. The taskConfig helper lets callers build that nested value
 * inline.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateFlywheelRequest private constructor(builder: Builder) {
    public val activeModelArn: String? = builder.activeModelArn
    public val clientRequestToken: String? = builder.clientRequestToken
    public val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    public val dataLakeS3Uri: String? = builder.dataLakeS3Uri
    public val flywheelName: String? = builder.flywheelName
    public val modelType: ModelType? = builder.modelType
    public val tags: List<Tag>? = builder.tags
    public val taskConfig: TaskConfig? = builder.taskConfig

    public companion object {
        /**
         * Supports `CreateFlywheelRequest { flywheelName = ... }`; every field left unassigned in
         * the block remains null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateFlywheelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFlywheelRequest(")
        append("activeModelArn=$activeModelArn,")
        append("clientRequestToken=$clientRequestToken,")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("dataLakeS3Uri=$dataLakeS3Uri,")
        append("flywheelName=$flywheelName,")
        append("modelType=$modelType,")
        append("tags=$tags,")
        // The last field gets no trailing comma, so the output closes as "taskConfig=...)".
        append("taskConfig=$taskConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds eight fields as result = 31·result + hash, with null counting as 0. For example,
        // if only taskConfig is non-null, the result is simply that config's hash, because every
        // earlier step folds to 0.
        var result = activeModelArn?.hashCode() ?: 0
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (dataAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (dataLakeS3Uri?.hashCode() ?: 0)
        result = 31 * result + (flywheelName?.hashCode() ?: 0)
        result = 31 * result + (modelType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFlywheelRequest

        if (activeModelArn != other.activeModelArn) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (dataLakeS3Uri != other.dataLakeS3Uri) return false
        if (flywheelName != other.flywheelName) return false
        if (modelType != other.modelType) return false
        if (tags != other.tags) return false
        if (taskConfig != other.taskConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateFlywheelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activeModelArn: String? = null
        public var clientRequestToken: String? = null
        public var dataAccessRoleArn: String? = null
        public var dataLakeS3Uri: String? = null
        public var flywheelName: String? = null
        public var modelType: ModelType? = null
        public var tags: List<Tag>? = null
        public var taskConfig: TaskConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateFlywheelRequest) : this() {
            this.activeModelArn = x.activeModelArn
            this.clientRequestToken = x.clientRequestToken
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.dataLakeS3Uri = x.dataLakeS3Uri
            this.flywheelName = x.flywheelName
            this.modelType = x.modelType
            // The tags list reference is shared with the source instance rather than duplicated.
            this.tags = x.tags
            this.taskConfig = x.taskConfig
        }

        @PublishedApi
        internal fun build(): CreateFlywheelRequest = CreateFlywheelRequest(this)

        // Builds a new TaskConfig from an empty builder and overwrites taskConfig entirely; fields
        // of any earlier value are not kept.
        public fun taskConfig(block: TaskConfig.Builder.() -> Unit) {
            this.taskConfig = TaskConfig.Builder().apply(block).build()
        }

        // Returns this builder as is, with no field adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
