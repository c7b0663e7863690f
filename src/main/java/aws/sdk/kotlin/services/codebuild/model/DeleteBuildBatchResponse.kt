/*
 * Reports the outcome of deleting a build batch with three nullable fields: the ids of builds
 * deleted, the builds not deleted, and a status code. Instances are fixed after construction and
 * made only through the nested Builder, started empty by invoke or seeded from an existing
 * response by copy. equals, hashCode and toString each go through the three fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBuildBatchResponse private constructor(builder: Builder) {
    public val buildsDeleted: List<String>? = builder.buildsDeleted
    public val buildsNotDeleted: List<BuildNotDeleted>? = builder.buildsNotDeleted
    public val statusCode: String? = builder.statusCode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteBuildBatchResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteBuildBatchResponse(")
        append("buildsDeleted=$buildsDeleted,")
        append("buildsNotDeleted=$buildsNotDeleted,")
        append("statusCode=$statusCode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = buildsDeleted?.hashCode() ?: 0
        // With only buildsDeleted set to a list with hash h, the result is 31 * 31 * h = 961 * h,
        // since the two later null fields add 0.
        result = 31 * result + (buildsNotDeleted?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteBuildBatchResponse

        // List equality is element-wise and ordered, so the same ids listed in another order are
        // unequal.
        if (buildsDeleted != other.buildsDeleted) return false
        if (buildsNotDeleted != other.buildsNotDeleted) return false
        if (statusCode != other.statusCode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteBuildBatchResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var buildsDeleted: List<String>? = null
        public var buildsNotDeleted: List<BuildNotDeleted>? = null
        public var statusCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteBuildBatchResponse) : this() {
            this.buildsDeleted = x.buildsDeleted
            this.buildsNotDeleted = x.buildsNotDeleted
            this.statusCode = x.statusCode
        }

        @PublishedApi
        internal fun build(): DeleteBuildBatchResponse = DeleteBuildBatchResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
