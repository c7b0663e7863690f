/*
 * Carries the fields for updating a notebook's metadata: the notebook ID, a new name and a client
 * request token, each an optional string. It is created only through the companion invoke or copy,
 * which run a caller block on a Builder before build passes it to the private constructor. copy
 * seeds the Builder from the current values.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNotebookMetadataRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val name: String? = builder.name
    public val notebookId: String? = builder.notebookId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateNotebookMetadataRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNotebookMetadataRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("name=$name,")
        append("notebookId=$notebookId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds clientRequestToken, name and notebookId in order as 31 * result + hash, with null
        // counting as 0. Only clientRequestToken set with hash c gives 961 * c.
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (notebookId?.hashCode() ?: 0)
        return result
    }

    /**
     * The clientRequestToken takes part in equality, so two requests that differ only in their
     * token are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNotebookMetadataRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (name != other.name) return false
        if (notebookId != other.notebookId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateNotebookMetadataRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var name: String? = null
        public var notebookId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateNotebookMetadataRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.name = x.name
            this.notebookId = x.notebookId
        }

        @PublishedApi
        internal fun build(): UpdateNotebookMetadataRequest = UpdateNotebookMetadataRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
