/*
 * Wraps a single nullable list of EnvironmentPlatform values in a read-only object filled from its
 * Builder. The companion invoke and copy both call build, and copy pre-loads the current list, so
 * an empty block yields an equal object that shares the same list.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCuratedEnvironmentImagesResponse private constructor(builder: Builder) {
    public val platforms: List<EnvironmentPlatform>? = builder.platforms

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCuratedEnvironmentImagesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCuratedEnvironmentImagesResponse(")
        append("platforms=$platforms")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash is just the list's hash, or 0 when platforms is null; it depends on each
        // EnvironmentPlatform's hashCode.
        var result = platforms?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCuratedEnvironmentImagesResponse

        // Lists compare by element in order, using EnvironmentPlatform equality.
        if (platforms != other.platforms) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListCuratedEnvironmentImagesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var platforms: List<EnvironmentPlatform>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCuratedEnvironmentImagesResponse) : this() {
            // Shares the existing list reference with the new Builder.
            this.platforms = x.platforms
        }

        @PublishedApi
        internal fun build(): ListCuratedEnvironmentImagesResponse = ListCuratedEnvironmentImagesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
