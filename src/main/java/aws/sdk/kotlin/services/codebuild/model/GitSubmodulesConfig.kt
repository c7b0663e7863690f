/*
 * Holds one required flag for whether to fetch submodules. The builder field is nullable, but the
 * constructor rejects null, so invoke or copy with the flag unset throws at build time.
 * correctErrors is the one step that fills the flag with false, and build does not call it.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GitSubmodulesConfig private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's flag is
     * null, so no instance ever holds a missing value.
     */
    public val fetchSubmodules: Boolean = requireNotNull(builder.fetchSubmodules) { "A non-null value must be provided for fetchSubmodules" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GitSubmodulesConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GitSubmodulesConfig(")
        append("fetchSubmodules=$fetchSubmodules")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses Boolean's own hash directly, since the field cannot be null.
        var result = fetchSubmodules.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GitSubmodulesConfig

        if (fetchSubmodules != other.fetchSubmodules) return false

        return true
    }

    /**
     * Builder(this) copies the flag as a non-null value, so copy succeeds unless the block sets it
     * back to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): GitSubmodulesConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fetchSubmodules: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GitSubmodulesConfig) : this() {
            this.fetchSubmodules = x.fetchSubmodules
        }

        @PublishedApi
        internal fun build(): GitSubmodulesConfig = GitSubmodulesConfig(this)

        internal fun correctErrors(): Builder {
            // Fills a null flag with false; a flag that is already set, true or false, is left as
            // it is. For example, a builder that never set the flag reaches build holding false
            // only if this ran first.
            if (fetchSubmodules == null) fetchSubmodules = false
            return this
        }
    }
}
