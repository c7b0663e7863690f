/*
 * Pairs two required strings, sourceIdentifier and sourceVersion, in an immutable value built from
 * a Builder. build() throws IllegalArgumentException if either is still null, checking
 * sourceIdentifier first. equals and hashCode use both strings.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProjectSourceVersion private constructor(builder: Builder) {
    public val sourceIdentifier: String = requireNotNull(builder.sourceIdentifier) { "A non-null value must be provided for sourceIdentifier" }
    public val sourceVersion: String = requireNotNull(builder.sourceVersion) { "A non-null value must be provided for sourceVersion" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectSourceVersion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProjectSourceVersion(")
        append("sourceIdentifier=$sourceIdentifier,")
        append("sourceVersion=$sourceVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: sourceIdentifier "a" (hash 97) and sourceVersion "b" (hash 98) give 31 * 97 +
        // 98 = 3105.
        var result = sourceIdentifier.hashCode()
        result = 31 * result + sourceVersion.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectSourceVersion

        if (sourceIdentifier != other.sourceIdentifier) return false
        if (sourceVersion != other.sourceVersion) return false

        return true
    }

    /**
     * With no block, copy returns a distinct instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ProjectSourceVersion = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sourceIdentifier: String? = null
        public var sourceVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProjectSourceVersion) : this() {
            this.sourceIdentifier = x.sourceIdentifier
            this.sourceVersion = x.sourceVersion
        }

        @PublishedApi
        internal fun build(): ProjectSourceVersion = ProjectSourceVersion(this)

        // Replaces a null in either field with an empty string so build() passes. requireNotNull
        // rejects only null, so the empty string is then stored as is.
        internal fun correctErrors(): Builder {
            if (sourceIdentifier == null) sourceIdentifier = ""
            if (sourceVersion == null) sourceVersion = ""
            return this
        }
    }
}
