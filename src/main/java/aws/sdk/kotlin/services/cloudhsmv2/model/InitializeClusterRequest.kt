/*
 * Carries three nullable strings for a cluster initialization request as an immutable value built
 * through the nested Builder. The companion invoke starts from an empty Builder, while copy starts
 * from one preloaded with this object's values. In both cases the lambda runs before build hands
 * the Builder to the private constructor, and no field is checked for null.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InitializeClusterRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val signedCert: String? = builder.signedCert
    public val trustAnchor: String? = builder.trustAnchor

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InitializeClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        // Prints all three values verbatim, with a null shown as the word null.
        append("InitializeClusterRequest(")
        append("clusterId=$clusterId,")
        append("signedCert=$signedCert,")
        append("trustAnchor=$trustAnchor")
        append(")")
    }

    override fun hashCode(): Int {
        // A null clusterId starts the sum at 0. With only trustAnchor set, the result equals
        // trustAnchor.hashCode().
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (signedCert?.hashCode() ?: 0)
        result = 31 * result + (trustAnchor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InitializeClusterRequest

        if (clusterId != other.clusterId) return false
        if (signedCert != other.signedCert) return false
        if (trustAnchor != other.trustAnchor) return false

        return true
    }

    /**
     * copy { signedCert = s } replaces only signedCert and keeps clusterId and trustAnchor.
     */
    public fun copy(block: Builder.() -> Unit = {}): InitializeClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var signedCert: String? = null
        public var trustAnchor: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InitializeClusterRequest) : this() {
            this.clusterId = x.clusterId
            this.signedCert = x.signedCert
            this.trustAnchor = x.trustAnchor
        }

        @PublishedApi
        internal fun build(): InitializeClusterRequest = InitializeClusterRequest(this)

        // Returns the same Builder with nothing changed, so calls can chain straight into build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
