/*
 * Carries the inputs of a notebook update as an immutable value. Callers set nullable fields on a
 * Builder inside a lambda, and build() hands that builder to the private constructor, which reads
 * each field once into a val. copy() runs the same path but seeds the builder from an existing
 * instance, so only the fields the lambda sets differ. Every field may stay null, and nothing here
 * checks for required values before an instance is made.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNotebookRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val notebookId: String? = builder.notebookId
    public val payload: String? = builder.payload
    public val sessionId: String? = builder.sessionId
    public val type: NotebookType? = builder.type

    public companion object {
        /**
         * Lets callers write UpdateNotebookRequest { notebookId = ... }: a fresh builder gets the
         * lambda applied and is then built.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateNotebookRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNotebookRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("notebookId=$notebookId,")
        append("payload=$payload,")
        append("sessionId=$sessionId,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the five fields in declaration order, multiplying by 31 before each addition and using
     * 0 for null; with only clientRequestToken = "a" set, 97 is multiplied by 31 four times to
     * give 89581537.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (notebookId?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNotebookRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (notebookId != other.notebookId) return false
        if (payload != other.payload) return false
        if (sessionId != other.sessionId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The lambda defaults to empty, so copy() with no argument yields a new instance that equals
     * this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateNotebookRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var notebookId: String? = null
        public var payload: String? = null
        public var sessionId: String? = null
        public var type: NotebookType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateNotebookRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.notebookId = x.notebookId
            this.payload = x.payload
            this.sessionId = x.sessionId
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): UpdateNotebookRequest = UpdateNotebookRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
