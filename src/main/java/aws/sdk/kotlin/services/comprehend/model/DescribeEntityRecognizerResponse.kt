package aws.sdk.kotlin.services.comprehend.model

/**
 * Immutable response that carries the recognizer details. Instances are created only through
 * Builder.
 */
public class DescribeEntityRecognizerResponse private constructor(builder: Builder) {
    /**
     * Provides details about an entity recognizer including status, S3 buckets containing training data, recognizer
     * metadata, metrics, and so on.
     */
    public val entityRecognizerProperties: aws.sdk.kotlin.services.comprehend.model.EntityRecognizerProperties? = builder.entityRecognizerProperties

    override fun toString(): kotlin.String = buildString {
        append("DescribeEntityRecognizerResponse(")
        append("entityRecognizerProperties=$entityRecognizerProperties")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A missing properties value hashes to 0, which agrees with equals treating two nulls as
        // equal.
        var result = entityRecognizerProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as DescribeEntityRecognizerResponse

        if (entityRecognizerProperties != other.entityRecognizerProperties) return false

        return true
    }

    /**
     * Unset fields keep this object's values. A new instance is returned and this one stays as it
     * was.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeEntityRecognizerResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Provides details about an entity recognizer including status, S3 buckets containing training data, recognizer
         * metadata, metrics, and so on.
         */
        public var entityRecognizerProperties: aws.sdk.kotlin.services.comprehend.model.EntityRecognizerProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEntityRecognizerResponse) : this() {
            // Only the reference is assigned, so the builder and the source object share one
            // properties instance.
            this.entityRecognizerProperties = x.entityRecognizerProperties
        }

        @PublishedApi
        internal fun build(): DescribeEntityRecognizerResponse = DescribeEntityRecognizerResponse(this)

        /**
         * Provides details about an entity recognizer including status, S3 buckets containing training data, recognizer
         * metadata, metrics, and so on.
         */
        public fun entityRecognizerProperties(block: aws.sdk.kotlin.services.comprehend.model.EntityRecognizerProperties.Builder.() -> kotlin.Unit) {
            // Builds a new EntityRecognizerProperties from the block alone and replaces the whole
            // value. Fields from an earlier value are not merged in.
            this.entityRecognizerProperties = awsSdkKotlinServicesComprehendModelEntityRecognizerPropertiesDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEntityRecognizerResponse = Builder().apply(block).build()
    }
}

/**
 * The EntityRecognizerProperties companion, whose invoke builds an instance from a builder block.
 */
private val awsSdkKotlinServicesComprehendModelEntityRecognizerPropertiesDslBuilderRef = aws.sdk.kotlin.services.comprehend.model.EntityRecognizerProperties
