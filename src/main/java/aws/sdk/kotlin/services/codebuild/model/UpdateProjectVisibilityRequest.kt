/*
 * Carries the inputs of a project visibility update: a project ARN, a ProjectVisibilityType and a
 * resource access role, each optional at this level. Callers fill a Builder through the companion
 * invoke or through copy. build passes the builder to the private constructor, which snapshots
 * each field into a val. equals, hashCode and toString each walk the three fields in the same
 * order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateProjectVisibilityRequest private constructor(builder: Builder) {
    public val projectArn: String? = builder.projectArn
    public val projectVisibility: ProjectVisibilityType? = builder.projectVisibility
    public val resourceAccessRole: String? = builder.resourceAccessRole

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateProjectVisibilityRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateProjectVisibilityRequest(")
        append("projectArn=$projectArn,")
        append("projectVisibility=$projectVisibility,")
        append("resourceAccessRole=$resourceAccessRole")
        append(")")
    }

    override fun hashCode(): Int {
        var result = projectArn?.hashCode() ?: 0
        // Each step multiplies by 31 with Int wraparound, and nulls count as 0. With only
        // resourceAccessRole set to a string of hash h, the result is (0*31+0)*31+h = h.
        result = 31 * result + (projectVisibility?.hashCode() ?: 0)
        result = 31 * result + (resourceAccessRole?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other runtime class before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateProjectVisibilityRequest

        if (projectArn != other.projectArn) return false
        if (projectVisibility != other.projectVisibility) return false
        if (resourceAccessRole != other.resourceAccessRole) return false

        return true
    }

    /**
     * With the default empty block this yields an equal but distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateProjectVisibilityRequest = Builder(this).apply(block).build()

    /**
     * Has no nested-builder helpers, since none of its fields is itself a built structure.
     */
    @SdkDsl
    public class Builder {
        public var projectArn: String? = null
        public var projectVisibility: ProjectVisibilityType? = null
        public var resourceAccessRole: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateProjectVisibilityRequest) : this() {
            this.projectArn = x.projectArn
            this.projectVisibility = x.projectVisibility
            this.resourceAccessRole = x.resourceAccessRole
        }

        @PublishedApi
        internal fun build(): UpdateProjectVisibilityRequest = UpdateProjectVisibilityRequest(this)

        // Leaves every field as it is, nulls included.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
