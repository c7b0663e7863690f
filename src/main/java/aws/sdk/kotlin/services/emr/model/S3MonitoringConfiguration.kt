/*
 * Immutable pair of a nullable encryption key ARN and a nullable log URI, created through the
 * nested Builder via invoke or copy; equals, hashCode and toString each cover both fields in the
 * same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3MonitoringConfiguration private constructor(builder: Builder) {
    public val encryptionKeyArn: String? = builder.encryptionKeyArn
    public val logUri: String? = builder.logUri

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3MonitoringConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints both values as given, so an unset field shows as null, for example
     * S3MonitoringConfiguration(encryptionKeyArn=null,logUri=x).
     */
    override fun toString(): String = buildString {
        append("S3MonitoringConfiguration(")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("logUri=$logUri")
        append(")")
    }

    override fun hashCode(): Int {
        // encryptionKeyArn is folded in first, so swapping the two strings between the fields
        // generally changes the hash even though the same strings are present.
        var result = encryptionKeyArn?.hashCode() ?: 0
        result = 31 * result + (logUri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3MonitoringConfiguration

        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (logUri != other.logUri) return false

        return true
    }

    /**
     * The default empty block returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): S3MonitoringConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var encryptionKeyArn: String? = null
        public var logUri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3MonitoringConfiguration) : this() {
            this.encryptionKeyArn = x.encryptionKeyArn
            this.logUri = x.logUri
        }

        @PublishedApi
        internal fun build(): S3MonitoringConfiguration = S3MonitoringConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
