/*
 * Holds one required role ARN string in an immutable value built through a Builder. The Builder
 * field is nullable and the constructor rejects null, so build throws until the value is set or
 * correctErrors has filled it.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Config private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when the builder left the field null.
     */
    public val bucketAccessRoleArn: String = requireNotNull(builder.bucketAccessRoleArn) { "A non-null value must be provided for bucketAccessRoleArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): S3Config = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Config(")
        append("bucketAccessRoleArn=$bucketAccessRoleArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bucketAccessRoleArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Config

        if (bucketAccessRoleArn != other.bucketAccessRoleArn) return false

        return true
    }

    /**
     * copy does not fail on the required field, because the Builder starts from this instance's
     * non-null value; only setting it to null in block makes build throw.
     */
    public fun copy(block: Builder.() -> Unit = {}): S3Config = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucketAccessRoleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3Config) : this() {
            this.bucketAccessRoleArn = x.bucketAccessRoleArn
        }

        @PublishedApi
        internal fun build(): S3Config = S3Config(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for a null ARN so the constructor's check passes.
            if (bucketAccessRoleArn == null) bucketAccessRoleArn = ""
            return this
        }
    }
}
