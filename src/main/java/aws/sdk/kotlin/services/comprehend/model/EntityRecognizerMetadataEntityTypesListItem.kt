/*
 * Holds the results for one entity type as an immutable value built through a Builder: a type
 * name, a count of training mentions and that type's evaluation metrics. All three fields are
 * optional, so build() accepts an empty builder. The evaluationMetrics helper builds an
 * EntityTypesEvaluationMetrics in place, so the caller does not construct one.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EntityRecognizerMetadataEntityTypesListItem private constructor(builder: Builder) {
    public val evaluationMetrics: EntityTypesEvaluationMetrics? = builder.evaluationMetrics
    public val numberOfTrainMentions: Int? = builder.numberOfTrainMentions
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerMetadataEntityTypesListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityRecognizerMetadataEntityTypesListItem(")
        append("evaluationMetrics=$evaluationMetrics,")
        append("numberOfTrainMentions=$numberOfTrainMentions,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = evaluationMetrics?.hashCode() ?: 0
        // The Int is added by value. For example, numberOfTrainMentions = 2 with the other fields
        // null gives 2 here, then 31 * 2 + 0 = 62 after type.
        result = 31 * result + (numberOfTrainMentions ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerMetadataEntityTypesListItem

        if (evaluationMetrics != other.evaluationMetrics) return false
        if (numberOfTrainMentions != other.numberOfTrainMentions) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from this item's values, so a block that assigns only type keeps the metrics and the
     * mention count.
     */
    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerMetadataEntityTypesListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var evaluationMetrics: EntityTypesEvaluationMetrics? = null
        public var numberOfTrainMentions: Int? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerMetadataEntityTypesListItem) : this() {
            this.evaluationMetrics = x.evaluationMetrics
            this.numberOfTrainMentions = x.numberOfTrainMentions
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): EntityRecognizerMetadataEntityTypesListItem = EntityRecognizerMetadataEntityTypesListItem(this)

        // Overwrites any metrics set before with one built from the block; the nested builder's
        // build() runs during this call.
        public fun evaluationMetrics(block: EntityTypesEvaluationMetrics.Builder.() -> Unit) {
            this.evaluationMetrics = EntityTypesEvaluationMetrics.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
