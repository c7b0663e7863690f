/*
 * Immutable secret-value result with identifiers, a creation Instant, version data and two payload
 * forms, secretBinary and secretString. Instances are built through the nested Builder from the
 * companion invoke or copy; toString redacts both payloads, while hashCode and equals compare the
 * ByteArray by content instead of by reference.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetSecretValueResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdDate: Instant? = builder.createdDate
    public val name: String? = builder.name
    /**
     * The ByteArray is stored by reference and the constructor does not duplicate it, so changing
     * the array after build changes this response's content and hash.
     */
    public val secretBinary: ByteArray? = builder.secretBinary
    public val secretString: String? = builder.secretString
    public val versionId: String? = builder.versionId
    public val versionStages: List<String>? = builder.versionStages

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSecretValueResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSecretValueResponse(")
        append("arn=$arn,")
        append("createdDate=$createdDate,")
        append("name=$name,")
        // Both payloads print as a fixed marker, whether set or null, so logs show neither the
        // bytes nor the string.
        append("secretBinary=*** Sensitive Data Redacted ***,")
        append("secretString=*** Sensitive Data Redacted ***,")
        append("versionId=$versionId,")
        append("versionStages=$versionStages")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // contentHashCode hashes the bytes, keeping hashCode consistent with the contentEquals
        // check in equals; a plain array hash would differ between two arrays with the same bytes.
        result = 31 * result + (secretBinary?.contentHashCode() ?: 0)
        result = 31 * result + (secretString?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        result = 31 * result + (versionStages?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSecretValueResponse

        if (arn != other.arn) return false
        if (createdDate != other.createdDate) return false
        if (name != other.name) return false
        // Arrays need content comparison: both null match, exactly one null fails, and otherwise
        // contentEquals decides, e.g. two separate arrays holding 1, 2, 3 are equal.
        if (secretBinary != null) {
            if (other.secretBinary == null) return false
            if (!secretBinary.contentEquals(other.secretBinary)) return false
        } else if (other.secretBinary != null) return false
        if (secretString != other.secretString) return false
        if (versionId != other.versionId) return false
        if (versionStages != other.versionStages) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetSecretValueResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdDate: Instant? = null
        public var name: String? = null
        public var secretBinary: ByteArray? = null
        public var secretString: String? = null
        public var versionId: String? = null
        public var versionStages: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSecretValueResponse) : this() {
            this.arn = x.arn
            this.createdDate = x.createdDate
            this.name = x.name
            // Shares the same array with the original, so copy and source see each other's
            // in-place byte changes unless the block assigns a new array.
            this.secretBinary = x.secretBinary
            this.secretString = x.secretString
            this.versionId = x.versionId
            this.versionStages = x.versionStages
        }

        @PublishedApi
        internal fun build(): GetSecretValueResponse = GetSecretValueResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
