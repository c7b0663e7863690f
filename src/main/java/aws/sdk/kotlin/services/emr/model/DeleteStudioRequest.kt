/*
 * Carries one optional studio identifier. Instances are made by running a lambda on a fresh
 * Builder and calling build, and equals, hashCode and toString all use that one field.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteStudioRequest private constructor(builder: Builder) {
    public val studioId: String? = builder.studioId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteStudioRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteStudioRequest(")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null studioId hashes to 0; otherwise the String's own hash is used, so "a" gives 97.
        var result = studioId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteStudioRequest

        if (studioId != other.studioId) return false

        return true
    }

    /**
     * Prefills a Builder with the current studioId, so a block that sets nothing yields an equal
     * but separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteStudioRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var studioId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteStudioRequest) : this() {
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): DeleteStudioRequest = DeleteStudioRequest(this)

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
