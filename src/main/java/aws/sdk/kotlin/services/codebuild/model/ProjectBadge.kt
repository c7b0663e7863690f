/*
 * Immutable pair of an optional flag and an optional string, built through a Builder by invoke or
 * copy. No field is required, so build() accepts a Builder left entirely at null. Equality,
 * hashing and toString cover both fields in declaration order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProjectBadge private constructor(builder: Builder) {
    public val badgeEnabled: Boolean? = builder.badgeEnabled
    public val badgeRequestUrl: String? = builder.badgeRequestUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectBadge = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProjectBadge(")
        append("badgeEnabled=$badgeEnabled,")
        append("badgeRequestUrl=$badgeRequestUrl")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false, and null gives 0. With badgeEnabled
        // = true and a null badgeRequestUrl the result is 1231*31 + 0 = 38161.
        var result = badgeEnabled?.hashCode() ?: 0
        result = 31 * result + (badgeRequestUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectBadge

        if (badgeEnabled != other.badgeEnabled) return false
        if (badgeRequestUrl != other.badgeRequestUrl) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ProjectBadge = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var badgeEnabled: Boolean? = null
        public var badgeRequestUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProjectBadge) : this() {
            this.badgeEnabled = x.badgeEnabled
            this.badgeRequestUrl = x.badgeRequestUrl
        }

        @PublishedApi
        internal fun build(): ProjectBadge = ProjectBadge(this)

        // With no required field there is nothing to fill in, so the Builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
