/*
 * Holds the three optional inputs of a studio session-mapping listing call as an immutable value
 * built through a nested Builder. Callers fill the Builder in a lambda through the companion
 * invoke, or derive a changed instance with copy, which first loads the current values into a
 * Builder. build then reads each Builder field once into a read-only property. equals, hashCode
 * and toString all use the same three fields, so two instances with matching identityType, marker
 * and studioId are interchangeable, for example as map keys.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStudioSessionMappingsRequest private constructor(builder: Builder) {
    public val identityType: IdentityType? = builder.identityType
    public val marker: String? = builder.marker
    public val studioId: String? = builder.studioId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStudioSessionMappingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStudioSessionMappingsRequest(")
        append("identityType=$identityType,")
        append("marker=$marker,")
        append("studioId=$studioId")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0; with all three
     * fields null the result is 0.
     */
    override fun hashCode(): Int {
        var result = identityType?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStudioSessionMappingsRequest

        if (identityType != other.identityType) return false
        if (marker != other.marker) return false
        if (studioId != other.studioId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListStudioSessionMappingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identityType: IdentityType? = null
        public var marker: String? = null
        public var studioId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStudioSessionMappingsRequest) : this() {
            this.identityType = x.identityType
            this.marker = x.marker
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): ListStudioSessionMappingsRequest = ListStudioSessionMappingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
