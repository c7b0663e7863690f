/*
 * Holds the input for creating a secret as an immutable object whose properties are read from a
 * Builder at construction. Instances come either from the companion's invoke block or from copy,
 * which seeds a new Builder with the current values before the block applies changes. equals and
 * hashCode compare the ByteArray secretBinary by content and every other field with ==. toString
 * hides both secret fields.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSecretRequest private constructor(builder: Builder) {
    /**
     * Each property is nullable and read once from the builder, so reassigning a builder property
     * after build does not change an already built request.
     */
    public val addReplicaRegions: List<ReplicaRegionType>? = builder.addReplicaRegions
    public val clientRequestToken: String? = builder.clientRequestToken
    public val description: String? = builder.description
    public val forceOverwriteReplicaSecret: Boolean? = builder.forceOverwriteReplicaSecret
    public val kmsKeyId: String? = builder.kmsKeyId
    public val name: String? = builder.name
    public val secretBinary: ByteArray? = builder.secretBinary
    public val secretString: String? = builder.secretString
    public val tags: List<Tag>? = builder.tags
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSecretRequest = Builder().apply(block).build()
    }

    /**
     * secretBinary and secretString are replaced by a fixed marker so their values never appear in
     * string output; the other fields print as stored, with nulls shown as "null".
     */
    override fun toString(): String = buildString {
        append("CreateSecretRequest(")
        append("addReplicaRegions=$addReplicaRegions,")
        append("clientRequestToken=$clientRequestToken,")
        append("description=$description,")
        append("forceOverwriteReplicaSecret=$forceOverwriteReplicaSecret,")
        append("kmsKeyId=$kmsKeyId,")
        append("name=$name,")
        append("secretBinary=*** Sensitive Data Redacted ***,")
        append("secretString=*** Sensitive Data Redacted ***,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    /**
     * A 31-multiplier hash in which null counts as 0. For example, if only type is set to "x",
     * every earlier step stays 0 and the result is "x".hashCode(), which is 120.
     */
    override fun hashCode(): Int {
        var result = addReplicaRegions?.hashCode() ?: 0
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (forceOverwriteReplicaSecret?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // contentHashCode hashes the array's bytes, matching the contentEquals check in equals, so
        // equal contents give equal hashes.
        result = 31 * result + (secretBinary?.contentHashCode() ?: 0)
        result = 31 * result + (secretString?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type never compares
        // equal.
        if (other == null || this::class != other::class) return false

        other as CreateSecretRequest

        if (addReplicaRegions != other.addReplicaRegions) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (description != other.description) return false
        if (forceOverwriteReplicaSecret != other.forceOverwriteReplicaSecret) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (name != other.name) return false
        // Two nulls count as equal and one null as unequal. Two arrays are equal when their bytes
        // match, even if they are distinct objects.
        if (secretBinary != null) {
            if (other.secretBinary == null) return false
            if (!secretBinary.contentEquals(other.secretBinary)) return false
        } else if (other.secretBinary != null) return false
        if (secretString != other.secretString) return false
        if (tags != other.tags) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Builder(this) assigns the same references, so the copy shares the ByteArray and list objects
     * with this instance rather than duplicating them.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateSecretRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var addReplicaRegions: List<ReplicaRegionType>? = null
        public var clientRequestToken: String? = null
        public var description: String? = null
        public var forceOverwriteReplicaSecret: Boolean? = null
        public var kmsKeyId: String? = null
        public var name: String? = null
        public var secretBinary: ByteArray? = null
        public var secretString: String? = null
        public var tags: List<Tag>? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSecretRequest) : this() {
            this.addReplicaRegions = x.addReplicaRegions
            this.clientRequestToken = x.clientRequestToken
            this.description = x.description
            this.forceOverwriteReplicaSecret = x.forceOverwriteReplicaSecret
            this.kmsKeyId = x.kmsKeyId
            this.name = x.name
            this.secretBinary = x.secretBinary
            this.secretString = x.secretString
            this.tags = x.tags
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): CreateSecretRequest = CreateSecretRequest(this)

        // Returns the same builder untouched; no field is given a default or changed here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
