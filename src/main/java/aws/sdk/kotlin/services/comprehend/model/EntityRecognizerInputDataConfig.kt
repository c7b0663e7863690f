/*
 * Describes the training input for an entity recognizer as an immutable value. entityTypes is the
 * only required field; annotations, augmented manifests, data format, documents and entity list
 * are optional. Values flow from invoke or copy into a Builder, whose nested-builder helpers
 * construct child objects eagerly. build() then passes the builder to the private constructor,
 * which runs the null check. equals and hashCode compare lists element by element.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EntityRecognizerInputDataConfig private constructor(builder: Builder) {
    public val annotations: EntityRecognizerAnnotations? = builder.annotations
    public val augmentedManifests: List<AugmentedManifestsListItem>? = builder.augmentedManifests
    public val dataFormat: EntityRecognizerDataFormat? = builder.dataFormat
    public val documents: EntityRecognizerDocuments? = builder.documents
    public val entityList: EntityRecognizerEntityList? = builder.entityList
    /**
     * Throws IllegalArgumentException when entityTypes was never set. An empty list passes, since
     * only null is rejected.
     */
    public val entityTypes: List<EntityTypesListItem> = requireNotNull(builder.entityTypes) { "A non-null value must be provided for entityTypes" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerInputDataConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityRecognizerInputDataConfig(")
        append("annotations=$annotations,")
        append("augmentedManifests=$augmentedManifests,")
        append("dataFormat=$dataFormat,")
        append("documents=$documents,")
        append("entityList=$entityList,")
        append("entityTypes=$entityTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = annotations?.hashCode() ?: 0
        result = 31 * result + (augmentedManifests?.hashCode() ?: 0)
        result = 31 * result + (dataFormat?.hashCode() ?: 0)
        result = 31 * result + (documents?.hashCode() ?: 0)
        result = 31 * result + (entityList?.hashCode() ?: 0)
        // entityTypes is never null here, so it is hashed directly, while every other field falls
        // back to 0 when null.
        result = 31 * result + entityTypes.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerInputDataConfig

        if (annotations != other.annotations) return false
        if (augmentedManifests != other.augmentedManifests) return false
        if (dataFormat != other.dataFormat) return false
        if (documents != other.documents) return false
        if (entityList != other.entityList) return false
        if (entityTypes != other.entityTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerInputDataConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var annotations: EntityRecognizerAnnotations? = null
        public var augmentedManifests: List<AugmentedManifestsListItem>? = null
        public var dataFormat: EntityRecognizerDataFormat? = null
        public var documents: EntityRecognizerDocuments? = null
        public var entityList: EntityRecognizerEntityList? = null
        public var entityTypes: List<EntityTypesListItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerInputDataConfig) : this() {
            this.annotations = x.annotations
            this.augmentedManifests = x.augmentedManifests
            this.dataFormat = x.dataFormat
            this.documents = x.documents
            this.entityList = x.entityList
            // Lists are carried over by reference, so copy shares the same list object with the
            // source instance.
            this.entityTypes = x.entityTypes
        }

        @PublishedApi
        internal fun build(): EntityRecognizerInputDataConfig = EntityRecognizerInputDataConfig(this)

        // Builds the child at once and replaces any annotations set before; nothing from an
        // earlier value is merged in.
        public fun annotations(block: EntityRecognizerAnnotations.Builder.() -> Unit) {
            this.annotations = EntityRecognizerAnnotations.Builder().apply(block).build()
        }

        // The child build() runs inside this call, so a block that leaves s3Uri unset throws here
        // rather than at the outer build().
        public fun documents(block: EntityRecognizerDocuments.Builder.() -> Unit) {
            this.documents = EntityRecognizerDocuments.Builder().apply(block).build()
        }

        public fun entityList(block: EntityRecognizerEntityList.Builder.() -> Unit) {
            this.entityList = EntityRecognizerEntityList.Builder().apply(block).build()
        }

        // Turns a null entityTypes into an empty list so build() passes; the other fields stay
        // null because they are optional.
        internal fun correctErrors(): Builder {
            if (entityTypes == null) entityTypes = emptyList()
            return this
        }
    }
}
