/*
 * Describes a notebook to import through six optional fields: a request token, a name, an S3
 * location URI, a payload string, a NotebookType and a work group. A Builder filled inside invoke
 * or copy gathers them, and build passes it to the private constructor, which reads each field
 * once. equals, hashCode and toString all use the fields in the same declaration order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportNotebookRequest private constructor(builder: Builder) {
    /**
     * Held as given; the Builder neither creates nor checks this token.
     */
    public val clientRequestToken: String? = builder.clientRequestToken
    public val name: String? = builder.name
    public val notebookS3LocationUri: String? = builder.notebookS3LocationUri
    public val payload: String? = builder.payload
    public val type: NotebookType? = builder.type
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportNotebookRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field in full, so the length of the result grows with the payload string.
     */
    override fun toString(): String = buildString {
        append("ImportNotebookRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("name=$name,")
        append("notebookS3LocationUri=$notebookS3LocationUri,")
        append("payload=$payload,")
        append("type=$type,")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the six hashes with factor 31 from clientRequestToken to workGroup, counting null
        // as 0, so changing the field order here would change every hash value.
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (notebookS3LocationUri?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportNotebookRequest

        // Returns false at the first field that differs; payload is compared as a whole string.
        if (clientRequestToken != other.clientRequestToken) return false
        if (name != other.name) return false
        if (notebookS3LocationUri != other.notebookS3LocationUri) return false
        if (payload != other.payload) return false
        if (type != other.type) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ImportNotebookRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var name: String? = null
        public var notebookS3LocationUri: String? = null
        public var payload: String? = null
        public var type: NotebookType? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        // Copies all six fields so that copy changes only the ones its block reassigns.
        @PublishedApi
        internal constructor(x: ImportNotebookRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.name = x.name
            this.notebookS3LocationUri = x.notebookS3LocationUri
            this.payload = x.payload
            this.type = x.type
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): ImportNotebookRequest = ImportNotebookRequest(this)

        // Returns this Builder unchanged, so fields that were never set stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
