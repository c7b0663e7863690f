/*
 * Holds six optional filters for listing engine versions: a default-only flag, engine and
 * engine-version strings, a result count, a token and a parameter group family. Nothing here
 * relates or validates the fields; each goes unchanged from the Builder into a read-only property
 * when build runs. The companion invoke starts from an all-null builder, while copy starts from
 * the current values, so a caller can change one filter and keep the rest.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEngineVersionsRequest private constructor(builder: Builder) {
    public val defaultOnly: Boolean? = builder.defaultOnly
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val parameterGroupFamily: String? = builder.parameterGroupFamily

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEngineVersionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEngineVersionsRequest(")
        append("defaultOnly=$defaultOnly,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("parameterGroupFamily=$parameterGroupFamily")
        append(")")
    }

    /**
     * Starts from defaultOnly's hash and folds in the rest in declaration order with multiplier
     * 31, counting null as 0. Int overflow simply wraps. Example: only maxResults = 3 set gives 0,
     * 0, 0, 3, then 93, then 2883.
     */
    override fun hashCode(): Int {
        var result = defaultOnly?.hashCode() ?: 0
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupFamily?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEngineVersionsRequest

        if (defaultOnly != other.defaultOnly) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (parameterGroupFamily != other.parameterGroupFamily) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeEngineVersionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultOnly: Boolean? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var parameterGroupFamily: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field, so copy keeps all six values. Any field added to the class must also
        // be added here and in equals, hashCode and toString, or copies and comparisons will leave
        // it out.
        @PublishedApi
        internal constructor(x: DescribeEngineVersionsRequest) : this() {
            this.defaultOnly = x.defaultOnly
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.parameterGroupFamily = x.parameterGroupFamily
        }

        @PublishedApi
        internal fun build(): DescribeEngineVersionsRequest = DescribeEngineVersionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
