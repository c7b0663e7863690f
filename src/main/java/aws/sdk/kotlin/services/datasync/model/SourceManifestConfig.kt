/*
 * Wraps an optional S3ManifestConfig in an immutable value built through a Builder, by the
 * companion invoke or by copy.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SourceManifestConfig private constructor(builder: Builder) {
    public val s3: S3ManifestConfig? = builder.s3

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SourceManifestConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SourceManifestConfig(")
        append("s3=$s3")
        append(")")
    }

    override fun hashCode(): Int {
        var result = s3?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceManifestConfig

        if (s3 != other.s3) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SourceManifestConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3: S3ManifestConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SourceManifestConfig) : this() {
            this.s3 = x.s3
        }

        @PublishedApi
        internal fun build(): SourceManifestConfig = SourceManifestConfig(this)

        // Builds the nested S3ManifestConfig from the lambda and stores it. That build throws
        // IllegalArgumentException when the role ARN, object path or bucket ARN is left null,
        // because correctErrors does not run on this path. A failed call leaves the earlier s3
        // value in place.
        public fun s3(block: S3ManifestConfig.Builder.() -> Unit) {
            this.s3 = S3ManifestConfig.Builder().apply(block).build()
        }

        // s3 is optional, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
