/*
 * Wraps one nullable ProjectVersionStatus as an immutable response value. The private constructor
 * copies the Builder's status once, so later changes to a builder do not reach an already built
 * instance. New values come from the companion invoke or from copy, which first apply a caller
 * block to a builder.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteProjectVersionResponse private constructor(builder: Builder) {
    public val status: ProjectVersionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteProjectVersionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteProjectVersionResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns 0 when status is null, and otherwise the status value's own hash.
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteProjectVersionResponse

        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteProjectVersionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: ProjectVersionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteProjectVersionResponse) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DeleteProjectVersionResponse = DeleteProjectVersionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
