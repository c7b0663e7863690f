/*
 * Holds two optional strings, clusterId and executionRoleArn, as an immutable request value.
 * invoke starts from an empty Builder and copy starts from one preloaded with both current values.
 * Either way the lambda runs before build, and build passes the Builder to the private
 * constructor, which reads each field once. Nothing here checks either field for null or format.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetClusterSessionCredentialsRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val executionRoleArn: String? = builder.executionRoleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetClusterSessionCredentialsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetClusterSessionCredentialsRequest(")
        append("clusterId=$clusterId,")
        append("executionRoleArn=$executionRoleArn")
        append(")")
    }

    /**
     * Order matters: clusterId is hashed first and then multiplied by 31, so swapping the two
     * strings between fields usually changes the hash. With clusterId "a" (97) and
     * executionRoleArn null, the result is 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetClusterSessionCredentialsRequest

        if (clusterId != other.clusterId) return false
        if (executionRoleArn != other.executionRoleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetClusterSessionCredentialsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var executionRoleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetClusterSessionCredentialsRequest) : this() {
            this.clusterId = x.clusterId
            this.executionRoleArn = x.executionRoleArn
        }

        @PublishedApi
        internal fun build(): GetClusterSessionCredentialsRequest = GetClusterSessionCredentialsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
