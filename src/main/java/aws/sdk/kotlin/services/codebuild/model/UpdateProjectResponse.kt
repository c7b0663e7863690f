/*
 * Holds the result of a project update as one optional Project value, fixed once built. Instances
 * come from the companion invoke, which configures a fresh Builder and builds it. copy seeds a
 * Builder from this instance, so only what the block changes differs. equals, hashCode and
 * toString all read only the project field.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateProjectResponse private constructor(builder: Builder) {
    public val project: Project? = builder.project

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateProjectResponse(")
        append("project=$project")
        append(")")
    }

    override fun hashCode(): Int {
        // A null project contributes 0, so an empty response always hashes to 0.
        var result = project?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes exactly, so only another UpdateProjectResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateProjectResponse

        if (project != other.project) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateProjectResponse = Builder(this).apply(block).build()

    /**
     * Mutable staging area whose vars are read once by the private constructor when build runs.
     */
    @SdkDsl
    public class Builder {
        public var project: Project? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateProjectResponse) : this() {
            this.project = x.project
        }

        @PublishedApi
        internal fun build(): UpdateProjectResponse = UpdateProjectResponse(this)

        // Overwrites any project already set with a new one built from the block, rather than
        // editing the earlier value.
        public fun project(block: Project.Builder.() -> Unit) {
            this.project = Project.Builder().apply(block).build()
        }

        // Returns the builder unchanged; no field here needs a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
