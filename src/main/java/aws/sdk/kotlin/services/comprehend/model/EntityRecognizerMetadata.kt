/*
 * Collects the results reported for a trained entity recognizer as an immutable value from a
 * Builder: per-type items, overall evaluation metrics and document counts. Every field is optional
 * and the constructor makes no checks, so build() fails only if a nested helper's own build()
 * does. hashCode adds the Int counts by value, while objects and lists contribute their own
 * hashCode.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EntityRecognizerMetadata private constructor(builder: Builder) {
    public val entityTypes: List<EntityRecognizerMetadataEntityTypesListItem>? = builder.entityTypes
    public val evaluationMetrics: EntityRecognizerEvaluationMetrics? = builder.evaluationMetrics
    public val numberOfTestDocuments: Int? = builder.numberOfTestDocuments
    public val numberOfTrainedDocuments: Int? = builder.numberOfTrainedDocuments

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityRecognizerMetadata(")
        append("entityTypes=$entityTypes,")
        append("evaluationMetrics=$evaluationMetrics,")
        append("numberOfTestDocuments=$numberOfTestDocuments,")
        append("numberOfTrainedDocuments=$numberOfTrainedDocuments")
        append(")")
    }

    override fun hashCode(): Int {
        var result = entityTypes?.hashCode() ?: 0
        result = 31 * result + (evaluationMetrics?.hashCode() ?: 0)
        // An Int counts as its own hash. For example, with only numberOfTestDocuments = 5 set, the
        // running value goes 0, 0, 5, then 31 * 5 + 0 = 155.
        result = 31 * result + (numberOfTestDocuments ?: 0)
        // A null count and a count of 0 add the same amount here. equals still tells them apart,
        // so such instances only share a hash.
        result = 31 * result + (numberOfTrainedDocuments ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerMetadata

        if (entityTypes != other.entityTypes) return false
        if (evaluationMetrics != other.evaluationMetrics) return false
        if (numberOfTestDocuments != other.numberOfTestDocuments) return false
        if (numberOfTrainedDocuments != other.numberOfTrainedDocuments) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entityTypes: List<EntityRecognizerMetadataEntityTypesListItem>? = null
        public var evaluationMetrics: EntityRecognizerEvaluationMetrics? = null
        public var numberOfTestDocuments: Int? = null
        public var numberOfTrainedDocuments: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerMetadata) : this() {
            this.entityTypes = x.entityTypes
            this.evaluationMetrics = x.evaluationMetrics
            this.numberOfTestDocuments = x.numberOfTestDocuments
            this.numberOfTrainedDocuments = x.numberOfTrainedDocuments
        }

        @PublishedApi
        internal fun build(): EntityRecognizerMetadata = EntityRecognizerMetadata(this)

        // Replaces evaluationMetrics with a freshly built object; that child's build() has no null
        // checks to fail.
        public fun evaluationMetrics(block: EntityRecognizerEvaluationMetrics.Builder.() -> Unit) {
            this.evaluationMetrics = EntityRecognizerEvaluationMetrics.Builder().apply(block).build()
        }

        // Nothing is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
