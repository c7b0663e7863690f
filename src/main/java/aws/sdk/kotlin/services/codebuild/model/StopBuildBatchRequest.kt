/*
 * Holds the optional id of the build batch to stop, as an immutable value built by its Builder.
 * The companion invoke runs a block on an empty Builder, and copy runs it on one seeded from this
 * instance. Each then calls build.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopBuildBatchRequest private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopBuildBatchRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopBuildBatchRequest(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The identity check settles the self case cheaply; the class check keeps any other type,
        // or null, from reaching the cast on the next line.
        if (other == null || this::class != other::class) return false

        other as StopBuildBatchRequest

        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StopBuildBatchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopBuildBatchRequest) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): StopBuildBatchRequest = StopBuildBatchRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
