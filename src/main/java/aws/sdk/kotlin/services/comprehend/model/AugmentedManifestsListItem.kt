/*
 * Immutable holder of three optional strings and an optional string list, built only through its
 * Builder via invoke or copy, with value-based equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor reads each field from the builder once, so changing the builder
 * afterwards does not alter a built object. A list assigned to attributeNames is kept by
 * reference, not duplicated.
 */
public class AugmentedManifestsListItem private constructor(builder: Builder) {
    public val annotationDataS3Uri: String? = builder.annotationDataS3Uri
    public val attributeNames: List<String>? = builder.attributeNames
    public val s3Uri: String? = builder.s3Uri
    public val sourceDocumentsS3Uri: String? = builder.sourceDocumentsS3Uri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AugmentedManifestsListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AugmentedManifestsListItem(")
        append("annotationDataS3Uri=$annotationDataS3Uri,")
        append("attributeNames=$attributeNames,")
        append("s3Uri=$s3Uri,")
        append("sourceDocumentsS3Uri=$sourceDocumentsS3Uri")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, treating null as 0, the same order
     * equals compares them. For example, with only s3Uri set, the result is 31 times the s3Uri
     * hash.
     */
    override fun hashCode(): Int {
        var result = annotationDataS3Uri?.hashCode() ?: 0
        result = 31 * result + (attributeNames?.hashCode() ?: 0)
        result = 31 * result + (s3Uri?.hashCode() ?: 0)
        result = 31 * result + (sourceDocumentsS3Uri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AugmentedManifestsListItem

        if (annotationDataS3Uri != other.annotationDataS3Uri) return false
        if (attributeNames != other.attributeNames) return false
        if (s3Uri != other.s3Uri) return false
        if (sourceDocumentsS3Uri != other.sourceDocumentsS3Uri) return false

        return true
    }

    /**
     * Copies each field reference into a new builder before the block runs. An empty block
     * therefore yields an object equal to this one, and the attributeNames list ends up shared
     * between the two.
     */
    public fun copy(block: Builder.() -> Unit = {}): AugmentedManifestsListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var annotationDataS3Uri: String? = null
        public var attributeNames: List<String>? = null
        public var s3Uri: String? = null
        public var sourceDocumentsS3Uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AugmentedManifestsListItem) : this() {
            this.annotationDataS3Uri = x.annotationDataS3Uri
            this.attributeNames = x.attributeNames
            this.s3Uri = x.s3Uri
            this.sourceDocumentsS3Uri = x.sourceDocumentsS3Uri
        }

        @PublishedApi
        internal fun build(): AugmentedManifestsListItem = AugmentedManifestsListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
