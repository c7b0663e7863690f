/*
 * Describes one image by an optional description, an optional name and an optional list of version
 * strings. Values come in through a Builder that invoke or copy fills with a lambda, and build()
 * freezes them. equals and hashCode cover all three fields in the same order, and the version list
 * is compared element by element in order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnvironmentImage private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val versions: List<String>? = builder.versions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EnvironmentImage = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnvironmentImage(")
        append("description=$description,")
        append("name=$name,")
        append("versions=$versions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        // The versions list adds its order-dependent List hash; a null list adds 0, the same as an
        // empty one would not, since an empty list still hashes through List.hashCode.
        result = 31 * result + (versions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnvironmentImage

        if (description != other.description) return false
        if (name != other.name) return false
        if (versions != other.versions) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EnvironmentImage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var versions: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EnvironmentImage) : this() {
            this.description = x.description
            this.name = x.name
            // The version list is shared by reference between the source image and the builder.
            this.versions = x.versions
        }

        @PublishedApi
        internal fun build(): EnvironmentImage = EnvironmentImage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
