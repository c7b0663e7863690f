/*
 * Immutable request holding an auth mode, a description, a name and a VPC id, all optional and
 * built through the nested Builder DSL. invoke starts from empty fields and copy starts from this
 * request, and both end in build(), which moves the builder's values into the private constructor.
 * toString, equals and hashCode use the four fields in declared order. build() enforces no
 * required field, so a request built from an empty block has every field null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStudioRequest private constructor(builder: Builder) {
    public val authMode: AuthMode? = builder.authMode
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStudioRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStudioRequest(")
        append("authMode=$authMode,")
        append("description=$description,")
        append("name=$name,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = authMode?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateStudioRequest

        // authMode is compared through its own equals, and the three strings are compared by
        // content.
        if (authMode != other.authMode) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * A block that only renames the request keeps its auth mode, description and VPC id.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStudioRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authMode: AuthMode? = null
        public var description: String? = null
        public var name: String? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStudioRequest) : this() {
            this.authMode = x.authMode
            this.description = x.description
            this.name = x.name
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): CreateStudioRequest = CreateStudioRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
