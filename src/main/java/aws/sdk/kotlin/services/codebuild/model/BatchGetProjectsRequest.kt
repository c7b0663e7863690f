/*
 * Holds one nullable list of project names as an immutable request value. It is created only
 * through its Builder, either by the companion invoke on an empty Builder or by copy on a Builder
 * seeded from this request.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetProjectsRequest private constructor(builder: Builder) {
    public val names: List<String>? = builder.names

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetProjectsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetProjectsRequest(")
        append("names=$names")
        append(")")
    }

    override fun hashCode(): Int {
        // A null names list hashes to 0, while an empty list hashes to 1 under the List contract;
        // this matches equals, which treats null and empty as different.
        var result = names?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetProjectsRequest

        if (names != other.names) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchGetProjectsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var names: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetProjectsRequest) : this() {
            this.names = x.names
        }

        @PublishedApi
        internal fun build(): BatchGetProjectsRequest = BatchGetProjectsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
