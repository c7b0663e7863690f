/*
 * Carries the result of creating a secret: four nullable values read from a Builder when the
 * object is built. Equality, hashing and the string form use all four fields, and two null values
 * count as equal. copy starts a Builder from the current values so that a block can change some of
 * them.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSecretResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val replicationStatus: List<ReplicationStatusType>? = builder.replicationStatus
    public val versionId: String? = builder.versionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSecretResponse = Builder().apply(block).build()
    }

    /**
     * No field here is redacted, unlike the request's secret fields; all four print as stored.
     */
    override fun toString(): String = buildString {
        append("CreateSecretResponse(")
        append("arn=$arn,")
        append("name=$name,")
        append("replicationStatus=$replicationStatus,")
        append("versionId=$versionId")
        append(")")
    }

    /**
     * Null fields add 0. A response with only versionId set hashes to that string's hashCode,
     * since the earlier steps all stay 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (replicationStatus?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSecretResponse

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (replicationStatus != other.replicationStatus) return false
        if (versionId != other.versionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateSecretResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var replicationStatus: List<ReplicationStatusType>? = null
        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSecretResponse) : this() {
            this.arn = x.arn
            this.name = x.name
            this.replicationStatus = x.replicationStatus
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): CreateSecretResponse = CreateSecretResponse(this)

        // Leaves every field as set, nulls included, so a response parsed without some field still
        // builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
