/*
 * Forms the input of a connection update: the connection name, an optional new description, the
 * authorization type and the nested authorization parameters. It is an immutable value filled from
 * a Builder by invoke or copy, and the Builder's authParameters lambda builds the nested parameter
 * tree in one block. Every field is nullable and build runs no check, so a request without a name
 * can still be created.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateConnectionRequest private constructor(builder: Builder) {
    public val authParameters: UpdateConnectionAuthRequestParameters? = builder.authParameters
    public val authorizationType: ConnectionAuthorizationType? = builder.authorizationType
    public val description: String? = builder.description
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateConnectionRequest = Builder().apply(block).build()
    }

    /**
     * authParameters is rendered by its own toString, which passes on to the nested parameter
     * objects and their masking of the key, password and secret.
     */
    override fun toString(): String = buildString {
        append("UpdateConnectionRequest(")
        append("authParameters=$authParameters,")
        append("authorizationType=$authorizationType,")
        append("description=$description,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = authParameters?.hashCode() ?: 0
        result = 31 * result + (authorizationType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConnectionRequest

        if (authParameters != other.authParameters) return false
        if (authorizationType != other.authorizationType) return false
        if (description != other.description) return false
        if (name != other.name) return false

        return true
    }

    /**
     * copy keeps the same authParameters reference, so an unchanged block produces a request equal
     * to the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateConnectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authParameters: UpdateConnectionAuthRequestParameters? = null
        public var authorizationType: ConnectionAuthorizationType? = null
        public var description: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateConnectionRequest) : this() {
            this.authParameters = x.authParameters
            this.authorizationType = x.authorizationType
            this.description = x.description
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateConnectionRequest = UpdateConnectionRequest(this)

        // Starts from an empty UpdateConnectionAuthRequestParameters.Builder, so an authParameters
        // set earlier is replaced, not edited.
        public fun authParameters(block: UpdateConnectionAuthRequestParameters.Builder.() -> Unit) {
            this.authParameters = UpdateConnectionAuthRequestParameters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
