/*
 * Wraps nextToken and a nullable list of project strings in a read-only object filled from its
 * Builder. The companion invoke and copy both call build; copy seeds the Builder with the current
 * values, so a block can change one field while keeping the other.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProjectsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val projects: List<String>? = builder.projects

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListProjectsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProjectsResponse(")
        append("nextToken=$nextToken,")
        append("projects=$projects")
        append(")")
    }

    override fun hashCode(): Int {
        // Here nextToken comes first: result is 31 * hash(nextToken) + hash(projects), with null
        // as 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (projects?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListProjectsResponse

        if (nextToken != other.nextToken) return false
        // projects compare by element in order, so reordered names make the objects unequal.
        if (projects != other.projects) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListProjectsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var projects: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListProjectsResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the same list reference rather than a new list.
            this.projects = x.projects
        }

        @PublishedApi
        internal fun build(): ListProjectsResponse = ListProjectsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
