/*
 * Model for one entry in a list of secret versions, with a creation time, a last-access time, KMS
 * key ids, a version id and stage labels, all nullable. Instances come from a Builder through
 * invoke or copy. The private constructor copies each builder field once, and equals, hashCode and
 * toString use the fields in the same order.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SecretVersionsListEntry private constructor(builder: Builder) {
    public val createdDate: Instant? = builder.createdDate
    /**
     * Both list fields are stored as the references handed to the builder.
     */
    public val kmsKeyIds: List<String>? = builder.kmsKeyIds
    public val lastAccessedDate: Instant? = builder.lastAccessedDate
    public val versionId: String? = builder.versionId
    public val versionStages: List<String>? = builder.versionStages

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecretVersionsListEntry = Builder().apply(block).build()
    }

    /**
     * Lists print through their own toString. For example, stages ["A","B"] appear as
     * versionStages=[A, B].
     */
    override fun toString(): String = buildString {
        append("SecretVersionsListEntry(")
        append("createdDate=$createdDate,")
        append("kmsKeyIds=$kmsKeyIds,")
        append("lastAccessedDate=$lastAccessedDate,")
        append("versionId=$versionId,")
        append("versionStages=$versionStages")
        append(")")
    }

    /**
     * Folding starts from createdDate, and each later field is added after multiplying by 31. With
     * only versionId "a" set, the steps give 0, 0, 0, 97 and then 31*97 = 3007.
     */
    override fun hashCode(): Int {
        var result = createdDate?.hashCode() ?: 0
        result = 31 * result + (kmsKeyIds?.hashCode() ?: 0)
        result = 31 * result + (lastAccessedDate?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        result = 31 * result + (versionStages?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecretVersionsListEntry

        if (createdDate != other.createdDate) return false
        // The lists are compared element by element in order, so [x, y] and [y, x] count as
        // different.
        if (kmsKeyIds != other.kmsKeyIds) return false
        if (lastAccessedDate != other.lastAccessedDate) return false
        if (versionId != other.versionId) return false
        if (versionStages != other.versionStages) return false

        return true
    }

    /**
     * copy starts from all five current values, which the block may replace before build.
     */
    public fun copy(block: Builder.() -> Unit = {}): SecretVersionsListEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdDate: Instant? = null
        public var kmsKeyIds: List<String>? = null
        public var lastAccessedDate: Instant? = null
        public var versionId: String? = null
        public var versionStages: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SecretVersionsListEntry) : this() {
            this.createdDate = x.createdDate
            this.kmsKeyIds = x.kmsKeyIds
            this.lastAccessedDate = x.lastAccessedDate
            this.versionId = x.versionId
            this.versionStages = x.versionStages
        }

        @PublishedApi
        internal fun build(): SecretVersionsListEntry = SecretVersionsListEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
