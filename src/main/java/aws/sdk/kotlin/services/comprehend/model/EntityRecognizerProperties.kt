/*
 * Describes an entity recognizer as returned data: identifiers, role and key ids, timestamps,
 * status and message, plus nested input, output, metadata and network configuration. Every field
 * is nullable and the constructor takes each builder value without checks, so build() itself never
 * throws. Failures come only from nested helpers such as inputDataConfig, whose child requires
 * entityTypes. invoke and copy both go through Builder, and equals, hashCode and toString each
 * list the fields in the same order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Adding a field means touching the constructor property, toString, hashCode, equals, the Builder
 * var and the Builder copy constructor. If the copy constructor is missed, copy() silently drops
 * the field.
 */
public class EntityRecognizerProperties private constructor(builder: Builder) {
    public val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    /**
     * endTime, submitTime, trainingStartTime and trainingEndTime are independent Instant values;
     * no ordering among them is checked here.
     */
    public val endTime: Instant? = builder.endTime
    public val entityRecognizerArn: String? = builder.entityRecognizerArn
    public val flywheelArn: String? = builder.flywheelArn
    public val inputDataConfig: EntityRecognizerInputDataConfig? = builder.inputDataConfig
    public val languageCode: LanguageCode? = builder.languageCode
    public val message: String? = builder.message
    /**
     * modelKmsKeyId and volumeKmsKeyId are plain strings, stored as given and included in
     * toString.
     */
    public val modelKmsKeyId: String? = builder.modelKmsKeyId
    public val outputDataConfig: EntityRecognizerOutputDataConfig? = builder.outputDataConfig
    public val recognizerMetadata: EntityRecognizerMetadata? = builder.recognizerMetadata
    public val sourceModelArn: String? = builder.sourceModelArn
    public val status: ModelStatus? = builder.status
    public val submitTime: Instant? = builder.submitTime
    public val trainingEndTime: Instant? = builder.trainingEndTime
    public val trainingStartTime: Instant? = builder.trainingStartTime
    public val versionName: String? = builder.versionName
    public val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerProperties = Builder().apply(block).build()
    }

    /**
     * Nested values print through their own toString, so inputDataConfig appears as
     * EntityRecognizerInputDataConfig(...) inside this string.
     */
    override fun toString(): String = buildString {
        append("EntityRecognizerProperties(")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("endTime=$endTime,")
        append("entityRecognizerArn=$entityRecognizerArn,")
        append("flywheelArn=$flywheelArn,")
        append("inputDataConfig=$inputDataConfig,")
        append("languageCode=$languageCode,")
        append("message=$message,")
        append("modelKmsKeyId=$modelKmsKeyId,")
        append("outputDataConfig=$outputDataConfig,")
        append("recognizerMetadata=$recognizerMetadata,")
        append("sourceModelArn=$sourceModelArn,")
        append("status=$status,")
        append("submitTime=$submitTime,")
        append("trainingEndTime=$trainingEndTime,")
        append("trainingStartTime=$trainingStartTime,")
        append("versionName=$versionName,")
        append("volumeKmsKeyId=$volumeKmsKeyId,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Each step multiplies by 31 in Int arithmetic, which wraps on overflow. The result depends on
     * field order, so reordering these lines changes every hash without changing equality.
     */
    override fun hashCode(): Int {
        var result = dataAccessRoleArn?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (entityRecognizerArn?.hashCode() ?: 0)
        result = 31 * result + (flywheelArn?.hashCode() ?: 0)
        result = 31 * result + (inputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (modelKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (outputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (recognizerMetadata?.hashCode() ?: 0)
        result = 31 * result + (sourceModelArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (submitTime?.hashCode() ?: 0)
        result = 31 * result + (trainingEndTime?.hashCode() ?: 0)
        result = 31 * result + (trainingStartTime?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        result = 31 * result + (volumeKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check uses exact runtime classes, so only another EntityRecognizerProperties
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerProperties

        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (endTime != other.endTime) return false
        if (entityRecognizerArn != other.entityRecognizerArn) return false
        if (flywheelArn != other.flywheelArn) return false
        // Nested configs compare with their own equals, which for EntityRecognizerInputDataConfig
        // compares lists element by element.
        if (inputDataConfig != other.inputDataConfig) return false
        if (languageCode != other.languageCode) return false
        if (message != other.message) return false
        if (modelKmsKeyId != other.modelKmsKeyId) return false
        if (outputDataConfig != other.outputDataConfig) return false
        if (recognizerMetadata != other.recognizerMetadata) return false
        if (sourceModelArn != other.sourceModelArn) return false
        if (status != other.status) return false
        if (submitTime != other.submitTime) return false
        if (trainingEndTime != other.trainingEndTime) return false
        if (trainingStartTime != other.trainingStartTime) return false
        if (versionName != other.versionName) return false
        if (volumeKmsKeyId != other.volumeKmsKeyId) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Nested objects are shared with the source rather than rebuilt. To change part of
     * inputDataConfig, assign inputDataConfig?.copy { ... }, or call the helper, which replaces
     * the whole child.
     */
    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataAccessRoleArn: String? = null
        public var endTime: Instant? = null
        public var entityRecognizerArn: String? = null
        public var flywheelArn: String? = null
        public var inputDataConfig: EntityRecognizerInputDataConfig? = null
        public var languageCode: LanguageCode? = null
        public var message: String? = null
        public var modelKmsKeyId: String? = null
        public var outputDataConfig: EntityRecognizerOutputDataConfig? = null
        public var recognizerMetadata: EntityRecognizerMetadata? = null
        public var sourceModelArn: String? = null
        public var status: ModelStatus? = null
        public var submitTime: Instant? = null
        public var trainingEndTime: Instant? = null
        public var trainingStartTime: Instant? = null
        public var versionName: String? = null
        public var volumeKmsKeyId: String? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerProperties) : this() {
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.endTime = x.endTime
            this.entityRecognizerArn = x.entityRecognizerArn
            this.flywheelArn = x.flywheelArn
            this.inputDataConfig = x.inputDataConfig
            this.languageCode = x.languageCode
            this.message = x.message
            this.modelKmsKeyId = x.modelKmsKeyId
            this.outputDataConfig = x.outputDataConfig
            this.recognizerMetadata = x.recognizerMetadata
            this.sourceModelArn = x.sourceModelArn
            this.status = x.status
            this.submitTime = x.submitTime
            this.trainingEndTime = x.trainingEndTime
            this.trainingStartTime = x.trainingStartTime
            this.versionName = x.versionName
            this.volumeKmsKeyId = x.volumeKmsKeyId
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): EntityRecognizerProperties = EntityRecognizerProperties(this)

        // Replaces inputDataConfig with a newly built one. For example, inputDataConfig { } with
        // no entityTypes throws IllegalArgumentException right here, from that child's
        // requireNotNull.
        public fun inputDataConfig(block: EntityRecognizerInputDataConfig.Builder.() -> Unit) {
            this.inputDataConfig = EntityRecognizerInputDataConfig.Builder().apply(block).build()
        }

        // Builds the output config at once; its only field is optional, so an empty block gives an
        // instance whose prefix is null.
        public fun outputDataConfig(block: EntityRecognizerOutputDataConfig.Builder.() -> Unit) {
            this.outputDataConfig = EntityRecognizerOutputDataConfig.Builder().apply(block).build()
        }

        // Builds the metadata at once; any evaluationMetrics helper inside the block runs first,
        // so the child is complete when assigned.
        public fun recognizerMetadata(block: EntityRecognizerMetadata.Builder.() -> Unit) {
            this.recognizerMetadata = EntityRecognizerMetadata.Builder().apply(block).build()
        }

        // Any check in VpcConfig's build() runs during this call, not at the outer build().
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        // No field here is required, so nothing is filled in and nested values are left as they
        // are.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
