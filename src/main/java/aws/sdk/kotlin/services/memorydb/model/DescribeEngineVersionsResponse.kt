/*
 * Holds the EngineVersionInfo list and the token returned from describing engine versions as a
 * read-only value. Construction always goes through a Builder: the companion invoke starts empty,
 * copy starts from this instance, and build hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEngineVersionsResponse private constructor(builder: Builder) {
    public val engineVersions: List<EngineVersionInfo>? = builder.engineVersions
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEngineVersionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEngineVersionsResponse(")
        append("engineVersions=$engineVersions,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A null list and a null token give 31*0+0 = 0. An empty list is not null and hashes to 1
     * under the List contract, giving 31. Null and empty lists therefore stay distinct here and in
     * equals.
     */
    override fun hashCode(): Int {
        var result = engineVersions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEngineVersionsResponse

        if (engineVersions != other.engineVersions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeEngineVersionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var engineVersions: List<EngineVersionInfo>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEngineVersionsResponse) : this() {
            this.engineVersions = x.engineVersions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeEngineVersionsResponse = DescribeEngineVersionsResponse(this)

        // Returns this builder untouched; build in this class does not call it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
