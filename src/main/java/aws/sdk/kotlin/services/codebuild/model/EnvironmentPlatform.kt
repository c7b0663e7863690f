/*
 * Groups a list of language entries under an optional platform type. Equality goes down through
 * the nesting: languages are compared with EnvironmentLanguage.equals, which compares its images
 * with EnvironmentImage.equals. A difference anywhere in that tree makes two platforms unequal.
 * Construction uses the same invoke, copy and build() flow as the other model types.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnvironmentPlatform private constructor(builder: Builder) {
    public val languages: List<EnvironmentLanguage>? = builder.languages
    public val platform: PlatformType? = builder.platform

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EnvironmentPlatform = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnvironmentPlatform(")
        append("languages=$languages,")
        append("platform=$platform")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing descends through the same nested lists, so large trees cost proportionally more
        // to hash.
        var result = languages?.hashCode() ?: 0
        result = 31 * result + (platform?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnvironmentPlatform

        if (languages != other.languages) return false
        if (platform != other.platform) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EnvironmentPlatform = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var languages: List<EnvironmentLanguage>? = null
        public var platform: PlatformType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EnvironmentPlatform) : this() {
            // The languages list is handed over by reference, so copy shares it with the original.
            this.languages = x.languages
            this.platform = x.platform
        }

        @PublishedApi
        internal fun build(): EnvironmentPlatform = EnvironmentPlatform(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
