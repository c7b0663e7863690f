/*
 * Response holding an optional nextToken and an optional list of ProjectPolicy items, created
 * through a Builder by the companion invoke or by copy. The constructor reads both fields once,
 * keeping the list by reference. Equality and hashing combine nextToken first and then the list.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProjectPoliciesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val projectPolicies: List<ProjectPolicy>? = builder.projectPolicies

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListProjectPoliciesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProjectPoliciesResponse(")
        append("nextToken=$nextToken,")
        append("projectPolicies=$projectPolicies")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // The list's hash comes from its elements' hashes in order, so it depends on
        // ProjectPolicy's hashCode.
        result = 31 * result + (projectPolicies?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListProjectPoliciesResponse

        if (nextToken != other.nextToken) return false
        // Policies are compared pairwise in order, so the same policies in a different order make
        // the responses unequal.
        if (projectPolicies != other.projectPolicies) return false

        return true
    }

    /**
     * Unset fields carry over, and the policy list reference is shared with the source.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListProjectPoliciesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var projectPolicies: List<ProjectPolicy>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListProjectPoliciesResponse) : this() {
            this.nextToken = x.nextToken
            this.projectPolicies = x.projectPolicies
        }

        @PublishedApi
        internal fun build(): ListProjectPoliciesResponse = ListProjectPoliciesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
