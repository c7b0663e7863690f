/*
 * Holds the input for creating a notebook as three optional strings: a client request token, a
 * name and a work group. Builder collects them, build() fixes them into read-only properties, and
 * copy reseeds a builder from an instance. All three fields drive toString, equals and hashCode.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateNotebookRequest private constructor(builder: Builder) {
    /**
     * This field behaves like the others in equality, so differing tokens alone make two requests
     * unequal.
     */
    public val clientRequestToken: String? = builder.clientRequestToken
    public val name: String? = builder.name
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateNotebookRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateNotebookRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("name=$name,")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // With the token null, name "n" and the work group null, the fold gives 0, then 110
        // ("n".hashCode()), then 3410.
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateNotebookRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (name != other.name) return false
        // The fields are checked in order, and the first mismatch returns false.
        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * The current token, name and work group are kept unless the block changes them.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateNotebookRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var name: String? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateNotebookRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.name = x.name
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): CreateNotebookRequest = CreateNotebookRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
