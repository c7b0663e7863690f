/*
 * Wraps one nullable ProjectStatus in an immutable value created via a Builder block. The block
 * runs either on a fresh builder through the companion invoke or on one seeded from an existing
 * value through copy. build applies no validation, so a builder whose status is never set yields a
 * response with status null.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteProjectResponse private constructor(builder: Builder) {
    public val status: ProjectStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteProjectResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteProjectResponse

        // Two responses are equal exactly when their statuses compare equal, including when both
        // are null.
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteProjectResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: ProjectStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteProjectResponse) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DeleteProjectResponse = DeleteProjectResponse(this)

        // Returns the builder unchanged; no field is adjusted before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
