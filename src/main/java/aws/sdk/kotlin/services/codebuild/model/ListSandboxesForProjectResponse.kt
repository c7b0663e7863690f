/*
 * Holds an immutable result of a nullable list of id strings and a nullable token string. The
 * companion invoke and copy both run a lambda on a Builder and then call build, which takes the
 * builder's values into vals. equals and hashCode use the list first and the token second, and
 * toString prints them in that order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSandboxesForProjectResponse private constructor(builder: Builder) {
    public val ids: List<String>? = builder.ids
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListSandboxesForProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSandboxesForProjectResponse(")
        append("ids=$ids,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * The list's hash depends on its elements and their order; with ids null and a token hash t
     * the result is t.
     */
    override fun hashCode(): Int {
        var result = ids?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSandboxesForProjectResponse

        if (ids != other.ids) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The same ids list object is passed on unless the block assigns a new one, so changes made
     * through a mutable list reference show in both instances.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListSandboxesForProjectResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ids: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSandboxesForProjectResponse) : this() {
            this.ids = x.ids
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListSandboxesForProjectResponse = ListSandboxesForProjectResponse(this)

        // Returns the builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
