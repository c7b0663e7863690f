/*
 * Holds an immutable location made of an optional S3ArtifactLocation and an optional
 * ArtifactLocationType. It is created by running a DSL block on a Builder and calling build().
 * copy() seeds the builder from an existing instance, so unchanged fields carry over. equals and
 * hashCode combine both fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ArtifactLocation private constructor(builder: Builder) {
    public val s3Location: S3ArtifactLocation? = builder.s3Location
    public val type: ArtifactLocationType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ArtifactLocation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ArtifactLocation(")
        append("s3Location=$s3Location,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = s3Location?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ArtifactLocation

        if (s3Location != other.s3Location) return false
        // Types compare by their own equals, and since SdkUnknown is a data class, two types
        // holding the same string are equal.
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ArtifactLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Location: S3ArtifactLocation? = null
        public var type: ArtifactLocationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ArtifactLocation) : this() {
            this.s3Location = x.s3Location
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ArtifactLocation = ArtifactLocation(this)

        // Replaces s3Location with a newly built value, so fields of an earlier s3Location are not
        // kept.
        public fun s3Location(block: S3ArtifactLocation.Builder.() -> Unit) {
            this.s3Location = S3ArtifactLocation.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
