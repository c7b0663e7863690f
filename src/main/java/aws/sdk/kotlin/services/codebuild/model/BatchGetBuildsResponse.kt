/*
 * Carries the builds found by a batch lookup and the ids reported not found, both nullable, as an
 * immutable value made through its Builder. The companion invoke fills an empty Builder, while
 * copy seeds one from this object so the block only needs to set the fields that change.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetBuildsResponse private constructor(builder: Builder) {
    public val builds: List<Build>? = builder.builds
    public val buildsNotFound: List<String>? = builder.buildsNotFound

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetBuildsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetBuildsResponse(")
        append("builds=$builds,")
        append("buildsNotFound=$buildsNotFound")
        append(")")
    }

    override fun hashCode(): Int {
        var result = builds?.hashCode() ?: 0
        // An empty list hashes to 1 under the List contract. So builds null with an empty
        // buildsNotFound gives 31 * 0 + 1 = 1, while both fields null gives 0, matching equals,
        // which also keeps null and empty apart.
        result = 31 * result + (buildsNotFound?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetBuildsResponse

        if (builds != other.builds) return false
        if (buildsNotFound != other.buildsNotFound) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchGetBuildsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var builds: List<Build>? = null
        public var buildsNotFound: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetBuildsResponse) : this() {
            this.builds = x.builds
            this.buildsNotFound = x.buildsNotFound
        }

        @PublishedApi
        internal fun build(): BatchGetBuildsResponse = BatchGetBuildsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
