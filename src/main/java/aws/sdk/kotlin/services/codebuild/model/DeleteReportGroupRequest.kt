/*
 * Holds a request to delete a report group, made of a nullable arn and a nullable deleteReports
 * flag that are fixed at construction. The nested Builder, reached through invoke or copy, is the
 * only way to create one. Equality, hashing and printing cover both fields in order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteReportGroupRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val deleteReports: Boolean? = builder.deleteReports

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteReportGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteReportGroupRequest(")
        append("arn=$arn,")
        append("deleteReports=$deleteReports")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // With arn a and deleteReports = false, the hash is 31 * a.hashCode() + 1237, since false
        // hashes to 1237 on the JVM.
        result = 31 * result + (deleteReports?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteReportGroupRequest

        if (arn != other.arn) return false
        if (deleteReports != other.deleteReports) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteReportGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        // Null here is distinct from false: two requests that differ only in this way compare
        // unequal and hash differently.
        public var deleteReports: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteReportGroupRequest) : this() {
            this.arn = x.arn
            this.deleteReports = x.deleteReports
        }

        @PublishedApi
        internal fun build(): DeleteReportGroupRequest = DeleteReportGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
