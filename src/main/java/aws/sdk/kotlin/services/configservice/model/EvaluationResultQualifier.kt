/*
 * Immutable record of which rule evaluated which resource and in what mode, with all four values
 * optional. It follows the same builder flow as the other models: invoke or copy fills a Builder,
 * and build passes it to the private constructor, after which the properties are fixed. Equality,
 * hashing and toString all cover the four properties in one fixed order.
 * EvaluationResultIdentifier nests an instance of this class.
 */
package aws.sdk.kotlin.services.configservice.model

import kotlin.PublishedApi

/**
 * Identifies an Config rule used to evaluate an AWS resource, and provides the type and ID of the
 * evaluated resource.
 */
public class EvaluationResultQualifier private constructor(builder: Builder) {
    /**
     * The name of the Config rule that was used in the evaluation.
     */
    public val configRuleName: kotlin.String? = builder.configRuleName
    /**
     * The mode of an evaluation.
     */
    public val evaluationMode: aws.sdk.kotlin.services.configservice.model.EvaluationMode? = builder.evaluationMode
    /**
     * The ID of the evaluated AWS resource.
     */
    public val resourceId: kotlin.String? = builder.resourceId
    /**
     * The type of AWS resource that was evaluated.
     */
    public val resourceType: kotlin.String? = builder.resourceType

    /**
     * Prints the four properties in declaration order, writing unset ones as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("EvaluationResultQualifier(")
        append("configRuleName=$configRuleName,")
        append("evaluationMode=$evaluationMode,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Folds the four property hashes with multiplier 31, using 0 for null. For example, with only
     * configRuleName set to a string with hash h, the result is h * 31^3.
     */
    override fun hashCode(): kotlin.Int {
        var result = configRuleName?.hashCode() ?: 0
        result = 31 * result + (evaluationMode?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same runtime class and equal values in all four properties. Two qualifiers that
     * differ only in evaluationMode are unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EvaluationResultQualifier

        if (configRuleName != other.configRuleName) return false
        if (evaluationMode != other.evaluationMode) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Builds a new qualifier from this one's values plus the changes made in block. The default
     * empty block produces an equal but separate instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EvaluationResultQualifier {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EvaluationResultQualifier = Builder().apply(block).build()
    }

    /**
     * Mutable staging builder. Every field starts null and nothing is checked at build time.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @kotlin.PublishedApi internal constructor() {
        /**
         * The name of the Config rule that was used in the evaluation.
         */
        public var configRuleName: kotlin.String? = null
        /**
         * The mode of an evaluation.
         */
        public var evaluationMode: aws.sdk.kotlin.services.configservice.model.EvaluationMode? = null
        /**
         * The ID of the evaluated AWS resource.
         */
        public var resourceId: kotlin.String? = null
        /**
         * The type of AWS resource that was evaluated.
         */
        public var resourceType: kotlin.String? = null

        /**
         * Copy constructor that copies the four field values into the new builder.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.configservice.model.EvaluationResultQualifier) : this() {
            this.configRuleName = x.configRuleName
            this.evaluationMode = x.evaluationMode
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.configservice.model.EvaluationResultQualifier = EvaluationResultQualifier(this)

        /**
         * Returns the same builder with no changes to any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
