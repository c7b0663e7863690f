/*
 * A response holding two optional lists, one of strings and one of BuildNotDeleted entries, built
 * and copied through its builder; toString, equals and hashCode cover both.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDeleteBuildsResponse private constructor(builder: Builder) {
    public val buildsDeleted: List<String>? = builder.buildsDeleted
    public val buildsNotDeleted: List<BuildNotDeleted>? = builder.buildsNotDeleted

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDeleteBuildsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDeleteBuildsResponse(")
        append("buildsDeleted=$buildsDeleted,")
        append("buildsNotDeleted=$buildsNotDeleted")
        append(")")
    }

    /**
     * Takes the hash of the first list, or 0 if it is null, then adds it times 31 to the second
     * list's hash. With buildsDeleted empty (hash 1) and buildsNotDeleted null, the result is 31.
     */
    override fun hashCode(): Int {
        var result = buildsDeleted?.hashCode() ?: 0
        result = 31 * result + (buildsNotDeleted?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDeleteBuildsResponse

        // Both lists must match element by element and in order; a null list and an empty one are
        // not equal.
        if (buildsDeleted != other.buildsDeleted) return false
        if (buildsNotDeleted != other.buildsNotDeleted) return false

        return true
    }

    /**
     * Seeds the builder with both lists, so copy { buildsNotDeleted = null } keeps buildsDeleted
     * as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchDeleteBuildsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var buildsDeleted: List<String>? = null
        public var buildsNotDeleted: List<BuildNotDeleted>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDeleteBuildsResponse) : this() {
            this.buildsDeleted = x.buildsDeleted
            this.buildsNotDeleted = x.buildsNotDeleted
        }

        @PublishedApi
        internal fun build(): BatchDeleteBuildsResponse = BatchDeleteBuildsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
