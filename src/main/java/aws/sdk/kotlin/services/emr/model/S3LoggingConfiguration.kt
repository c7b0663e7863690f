/*
 * Immutable wrapper for one nullable map from LogType to LogUploadPolicyValue, built through the
 * nested Builder via invoke or copy.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3LoggingConfiguration private constructor(builder: Builder) {
    /**
     * The map is the builder's own reference, not a copy, so a mutable map altered after build
     * shows through here.
     */
    public val logTypeUploadPolicy: Map<LogType, LogUploadPolicyValue>? = builder.logTypeUploadPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3LoggingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3LoggingConfiguration(")
        append("logTypeUploadPolicy=$logTypeUploadPolicy")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is exactly the map's hash, or 0 when the map is null; map hashing ignores entry
        // order, so maps with the same entries inserted in a different order give equal hashes.
        var result = logTypeUploadPolicy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3LoggingConfiguration

        // Map equality also ignores order, but an empty map and a null map are not equal.
        if (logTypeUploadPolicy != other.logTypeUploadPolicy) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): S3LoggingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logTypeUploadPolicy: Map<LogType, LogUploadPolicyValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3LoggingConfiguration) : this() {
            this.logTypeUploadPolicy = x.logTypeUploadPolicy
        }

        @PublishedApi
        internal fun build(): S3LoggingConfiguration = S3LoggingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
