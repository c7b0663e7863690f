/*
 * Holds an immutable record of an optional name and S3Location. The companion invoke or copy fills
 * a Builder by a DSL block, and build() then snapshots it. Equality and the hash combine both
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ArtifactDetail private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val s3Location: S3Location? = builder.s3Location

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ArtifactDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ArtifactDetail(")
        append("name=$name,")
        append("s3Location=$s3Location")
        append(")")
    }

    override fun hashCode(): Int {
        // With a name of hash n and no s3Location, the result is 31*n.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (s3Location?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ArtifactDetail

        if (name != other.name) return false
        if (s3Location != other.s3Location) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ArtifactDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var s3Location: S3Location? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ArtifactDetail) : this() {
            this.name = x.name
            this.s3Location = x.s3Location
        }

        @PublishedApi
        internal fun build(): ArtifactDetail = ArtifactDetail(this)

        // Builds the nested S3Location in place, so calling it twice keeps only the second result.
        public fun s3Location(block: S3Location.Builder.() -> Unit) {
            this.s3Location = S3Location.Builder().apply(block).build()
        }

        // There are no required fields to fill, so it returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
