/*
 * Gathers the settings for a dataset-creation request as seven read-only properties: token, name,
 * type, description, flywheel ARN, input data config and tags. They are set on a Builder, via
 * invoke or copy, and fixed when build calls the private constructor. The Builder's
 * inputDataConfig lambda builds the nested config in place. equals, hashCode and toString each
 * walk all seven properties in declaration order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDatasetRequest private constructor(builder: Builder) {
    /**
     * Not generated here: it stays null unless the caller sets it on the builder.
     */
    public val clientRequestToken: String? = builder.clientRequestToken
    public val datasetName: String? = builder.datasetName
    public val datasetType: DatasetType? = builder.datasetType
    public val description: String? = builder.description
    public val flywheelArn: String? = builder.flywheelArn
    public val inputDataConfig: DatasetInputDataConfig? = builder.inputDataConfig
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDatasetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDatasetRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("datasetName=$datasetName,")
        append("datasetType=$datasetType,")
        append("description=$description,")
        append("flywheelArn=$flywheelArn,")
        append("inputDataConfig=$inputDataConfig,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds all seven properties with factor 31, and null counts as 0. Because the fold
        // follows declaration order, changing the order of these lines changes every hash value.
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (datasetName?.hashCode() ?: 0)
        result = 31 * result + (datasetType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (flywheelArn?.hashCode() ?: 0)
        result = 31 * result + (inputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class check keeps an instance unequal to an object of any other class, even
        // if the property values match.
        if (other == null || this::class != other::class) return false

        other as CreateDatasetRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (datasetName != other.datasetName) return false
        if (datasetType != other.datasetType) return false
        if (description != other.description) return false
        if (flywheelArn != other.flywheelArn) return false
        if (inputDataConfig != other.inputDataConfig) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds a Builder with all seven current values and applies block. The tags list and the
     * inputDataConfig object are shared with the original rather than duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateDatasetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var datasetName: String? = null
        public var datasetType: DatasetType? = null
        public var description: String? = null
        public var flywheelArn: String? = null
        public var inputDataConfig: DatasetInputDataConfig? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDatasetRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.datasetName = x.datasetName
            this.datasetType = x.datasetType
            this.description = x.description
            this.flywheelArn = x.flywheelArn
            this.inputDataConfig = x.inputDataConfig
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateDatasetRequest = CreateDatasetRequest(this)

        // Builds a fresh DatasetInputDataConfig from block and replaces any value set before. It
        // does not start from the existing inputDataConfig, so properties set earlier are lost
        // unless block sets them again.
        public fun inputDataConfig(block: DatasetInputDataConfig.Builder.() -> Unit) {
            this.inputDataConfig = DatasetInputDataConfig.Builder().apply(block).build()
        }

        // Returns the builder as is; no defaults are filled in for missing properties.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
