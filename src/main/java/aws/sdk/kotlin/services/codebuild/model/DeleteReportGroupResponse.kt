package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a report group deletion result with no fields. Any two instances are equal, hash to
 * the class hash and print as DeleteReportGroupResponse(); the Builder only supports the invoke
 * and copy entry points.
 */
public class DeleteReportGroupResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteReportGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteReportGroupResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteReportGroupResponse

        return true
    }

    /**
     * Since there is no state, copy returns a new instance equal to this one whatever the block
     * does.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteReportGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteReportGroupResponse) : this()

        @PublishedApi
        internal fun build(): DeleteReportGroupResponse = DeleteReportGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
