/*
 * Carries an optional page size and continuation token for a request that lists engine versions.
 * Values are gathered in a mutable Builder inside a lambda, then fixed by build, which passes the
 * builder to the private constructor. copy refills a fresh builder from an existing request so
 * that one field can be changed. Both fields may be null.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEngineVersionsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListEngineVersionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListEngineVersionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults is its own hash. Example: maxResults 3 and nextToken null give 3, then 31*3+0
        // = 93.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEngineVersionsRequest

        // A null maxResults and an explicit value are unequal, so leaving it unset is
        // distinguishable from any number.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListEngineVersionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListEngineVersionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListEngineVersionsRequest = ListEngineVersionsRequest(this)

        // Returns the same builder without filling anything, because neither field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
