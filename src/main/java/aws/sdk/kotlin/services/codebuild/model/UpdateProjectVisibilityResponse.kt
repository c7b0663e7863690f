/*
 * Carries the outcome of a project visibility update: the project ARN, the resulting visibility
 * type and a public project alias, each possibly null. Instances are built through a Builder,
 * either fresh via the companion invoke or seeded from an existing value via copy. The private
 * constructor reads the builder's three vars once, so later builder edits do not reach a built
 * instance. equals and hashCode cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateProjectVisibilityResponse private constructor(builder: Builder) {
    public val projectArn: String? = builder.projectArn
    public val projectVisibility: ProjectVisibilityType? = builder.projectVisibility
    public val publicProjectAlias: String? = builder.publicProjectAlias

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateProjectVisibilityResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateProjectVisibilityResponse(")
        append("projectArn=$projectArn,")
        append("projectVisibility=$projectVisibility,")
        append("publicProjectAlias=$publicProjectAlias")
        append(")")
    }

    override fun hashCode(): Int {
        var result = projectArn?.hashCode() ?: 0
        // Null fields add 0 and each step multiplies by 31. With only projectArn set to hash h,
        // the result is h*31*31, for example 1 becomes 961.
        result = 31 * result + (projectVisibility?.hashCode() ?: 0)
        result = 31 * result + (publicProjectAlias?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required before the cast, so comparison with other types returns
        // false.
        if (other == null || this::class != other::class) return false

        other as UpdateProjectVisibilityResponse

        if (projectArn != other.projectArn) return false
        if (projectVisibility != other.projectVisibility) return false
        if (publicProjectAlias != other.publicProjectAlias) return false

        return true
    }

    /**
     * Starts from all three current values, so copy { publicProjectAlias = null } keeps the ARN
     * and the visibility.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateProjectVisibilityResponse = Builder(this).apply(block).build()

    /**
     * Plain holder of nullable vars with no validation at build time.
     */
    @SdkDsl
    public class Builder {
        public var projectArn: String? = null
        public var projectVisibility: ProjectVisibilityType? = null
        public var publicProjectAlias: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateProjectVisibilityResponse) : this() {
            this.projectArn = x.projectArn
            this.projectVisibility = x.projectVisibility
            this.publicProjectAlias = x.publicProjectAlias
        }

        @PublishedApi
        internal fun build(): UpdateProjectVisibilityResponse = UpdateProjectVisibilityResponse(this)

        // Returns this unchanged; no field gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
