/*
 * Holds a nullable list of DocumentClassifierProperties and a nullable nextToken string. Both are
 * set on the Builder and frozen by build, and copy refills a Builder from an existing response.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDocumentClassifiersResponse private constructor(builder: Builder) {
    /**
     * The list is stored as the reference the builder held. This type exposes it as read-only
     * List, but the object behind it is not copied, so a mutable list changed after build shows
     * the change here.
     */
    public val documentClassifierPropertiesList: List<DocumentClassifierProperties>? = builder.documentClassifierPropertiesList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDocumentClassifiersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDocumentClassifiersResponse(")
        append("documentClassifierPropertiesList=$documentClassifierPropertiesList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Lists hash element by element. A null list therefore hashes to 0 while an empty list
        // hashes to 1, and the two are also unequal.
        var result = documentClassifierPropertiesList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDocumentClassifiersResponse

        if (documentClassifierPropertiesList != other.documentClassifierPropertiesList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListDocumentClassifiersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var documentClassifierPropertiesList: List<DocumentClassifierProperties>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDocumentClassifiersResponse) : this() {
            // The same list reference is assigned, so the copy and the source share it until the
            // copy's block assigns a different list.
            this.documentClassifierPropertiesList = x.documentClassifierPropertiesList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDocumentClassifiersResponse = ListDocumentClassifiersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
