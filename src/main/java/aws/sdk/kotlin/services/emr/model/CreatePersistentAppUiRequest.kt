/*
 * Immutable request carrying a target resource ARN and an optional tag list, built through the
 * nested Builder DSL. invoke builds a new request from a block, and copy starts the block from
 * this request's values. equals and hashCode include the tag list, so tag order affects both.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePersistentAppUiRequest private constructor(builder: Builder) {
    public val tags: List<Tag>? = builder.tags
    public val targetResourceArn: String? = builder.targetResourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePersistentAppUiRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePersistentAppUiRequest(")
        append("tags=$tags,")
        append("targetResourceArn=$targetResourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null tag list hashes as 0, but an empty list hashes as 1 through List.hashCode, so
        // null and empty tags differ here and in equals.
        var result = tags?.hashCode() ?: 0
        result = 31 * result + (targetResourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePersistentAppUiRequest

        if (tags != other.tags) return false
        if (targetResourceArn != other.targetResourceArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePersistentAppUiRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tags: List<Tag>? = null
        public var targetResourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePersistentAppUiRequest) : this() {
            // Both values are copied by reference, so the builder's tags point to the same list as
            // the source request.
            this.tags = x.tags
            this.targetResourceArn = x.targetResourceArn
        }

        @PublishedApi
        internal fun build(): CreatePersistentAppUiRequest = CreatePersistentAppUiRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
