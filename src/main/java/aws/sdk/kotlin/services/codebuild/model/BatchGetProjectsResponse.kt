/*
 * Carries the projects found by a batch lookup and the names reported not found, as two nullable
 * lists in an immutable value. The value comes from its Builder via the companion invoke or copy,
 * and both run the caller's block before build reads the fields once.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetProjectsResponse private constructor(builder: Builder) {
    public val projects: List<Project>? = builder.projects
    public val projectsNotFound: List<String>? = builder.projectsNotFound

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetProjectsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetProjectsResponse(")
        append("projects=$projects,")
        append("projectsNotFound=$projectsNotFound")
        append(")")
    }

    override fun hashCode(): Int {
        var result = projects?.hashCode() ?: 0
        // Example: projects null and projectsNotFound null give 31 * 0 + 0 = 0, the same hash as
        // an empty Builder's result.
        result = 31 * result + (projectsNotFound?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using is, so only another
        // BatchGetProjectsResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as BatchGetProjectsResponse

        if (projects != other.projects) return false
        if (projectsNotFound != other.projectsNotFound) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchGetProjectsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var projects: List<Project>? = null
        public var projectsNotFound: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetProjectsResponse) : this() {
            this.projects = x.projects
            this.projectsNotFound = x.projectsNotFound
        }

        @PublishedApi
        internal fun build(): BatchGetProjectsResponse = BatchGetProjectsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
