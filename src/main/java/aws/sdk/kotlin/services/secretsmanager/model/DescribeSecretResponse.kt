/*
 * Immutable description of a secret with twenty-one optional fields: names and ARNs, several
 * Instant timestamps, rotation settings, a replication status list, tags and a map from version
 * ids to stage lists. Instances are built only via the nested Builder: the companion invoke starts
 * from an empty Builder, copy starts from Builder(this), and build passes the Builder to the
 * private constructor, which reads each property once. toString, hashCode and equals each walk the
 * same field list in the same order, so a field added to the class must also be added to the
 * Builder, the copy constructor and these three methods, or copy, equality or printing will ignore
 * it.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeSecretResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Timestamps use the runtime's Instant type, whose own equals and hashCode this class relies
     * on.
     */
    public val createdDate: Instant? = builder.createdDate
    public val deletedDate: Instant? = builder.deletedDate
    public val description: String? = builder.description
    /**
     * The list reference is taken from the Builder as is; equality compares element by element,
     * and since ExternalSecretRotationMetadataItem instances all compare equal, two such lists
     * match whenever their sizes match.
     */
    public val externalSecretRotationMetadata: List<ExternalSecretRotationMetadataItem>? = builder.externalSecretRotationMetadata
    public val externalSecretRotationRoleArn: String? = builder.externalSecretRotationRoleArn
    public val kmsKeyId: String? = builder.kmsKeyId
    public val lastAccessedDate: Instant? = builder.lastAccessedDate
    public val lastChangedDate: Instant? = builder.lastChangedDate
    public val lastRotatedDate: Instant? = builder.lastRotatedDate
    public val name: String? = builder.name
    public val nextRotationDate: Instant? = builder.nextRotationDate
    public val owningService: String? = builder.owningService
    public val primaryRegion: String? = builder.primaryRegion
    /**
     * Replication entries are kept in list order; the same entries in a different order make two
     * responses unequal.
     */
    public val replicationStatus: List<ReplicationStatusType>? = builder.replicationStatus
    /**
     * Nullable Boolean: null, true and false are three distinct states for equals and hashCode, so
     * an unset flag never equals false.
     */
    public val rotationEnabled: Boolean? = builder.rotationEnabled
    public val rotationLambdaArn: String? = builder.rotationLambdaArn
    public val rotationRules: RotationRulesType? = builder.rotationRules
    public val tags: List<Tag>? = builder.tags
    public val type: String? = builder.type
    /**
     * Map of version ids to stage-name lists; equality is by entries, so key order does not
     * matter, while the order within each stage list does.
     */
    public val versionIdsToStages: Map<String, List<String>>? = builder.versionIdsToStages

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeSecretResponse = Builder().apply(block).build()
    }

    /**
     * Every field is printed and none is redacted, with commas after all but the last; e.g. an
     * empty response prints each name followed by =null.
     */
    override fun toString(): String = buildString {
        append("DescribeSecretResponse(")
        append("arn=$arn,")
        append("createdDate=$createdDate,")
        append("deletedDate=$deletedDate,")
        append("description=$description,")
        append("externalSecretRotationMetadata=$externalSecretRotationMetadata,")
        append("externalSecretRotationRoleArn=$externalSecretRotationRoleArn,")
        append("kmsKeyId=$kmsKeyId,")
        append("lastAccessedDate=$lastAccessedDate,")
        append("lastChangedDate=$lastChangedDate,")
        append("lastRotatedDate=$lastRotatedDate,")
        append("name=$name,")
        append("nextRotationDate=$nextRotationDate,")
        append("owningService=$owningService,")
        append("primaryRegion=$primaryRegion,")
        append("replicationStatus=$replicationStatus,")
        append("rotationEnabled=$rotationEnabled,")
        append("rotationLambdaArn=$rotationLambdaArn,")
        append("rotationRules=$rotationRules,")
        append("tags=$tags,")
        append("type=$type,")
        append("versionIdsToStages=$versionIdsToStages")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds all twenty-one fields in declaration order as result = 31*result + fieldHash, with
        // null contributing 0, and Int overflow simply wraps. With only name set and hashing to 7,
        // the result is 0 up to name, 7 after it, and is then multiplied by 31 ten more times,
        // giving 7*31^10 wrapped to 32 bits.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (deletedDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (externalSecretRotationMetadata?.hashCode() ?: 0)
        result = 31 * result + (externalSecretRotationRoleArn?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (lastAccessedDate?.hashCode() ?: 0)
        result = 31 * result + (lastChangedDate?.hashCode() ?: 0)
        result = 31 * result + (lastRotatedDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nextRotationDate?.hashCode() ?: 0)
        result = 31 * result + (owningService?.hashCode() ?: 0)
        result = 31 * result + (primaryRegion?.hashCode() ?: 0)
        result = 31 * result + (replicationStatus?.hashCode() ?: 0)
        result = 31 * result + (rotationEnabled?.hashCode() ?: 0)
        result = 31 * result + (rotationLambdaArn?.hashCode() ?: 0)
        result = 31 * result + (rotationRules?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (versionIdsToStages?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // this::class != other::class means only another DescribeSecretResponse can match; the
        // checks below then stop at the first differing field.
        if (other == null || this::class != other::class) return false

        other as DescribeSecretResponse

        if (arn != other.arn) return false
        if (createdDate != other.createdDate) return false
        if (deletedDate != other.deletedDate) return false
        if (description != other.description) return false
        if (externalSecretRotationMetadata != other.externalSecretRotationMetadata) return false
        if (externalSecretRotationRoleArn != other.externalSecretRotationRoleArn) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (lastAccessedDate != other.lastAccessedDate) return false
        if (lastChangedDate != other.lastChangedDate) return false
        if (lastRotatedDate != other.lastRotatedDate) return false
        if (name != other.name) return false
        if (nextRotationDate != other.nextRotationDate) return false
        if (owningService != other.owningService) return false
        if (primaryRegion != other.primaryRegion) return false
        if (replicationStatus != other.replicationStatus) return false
        if (rotationEnabled != other.rotationEnabled) return false
        if (rotationLambdaArn != other.rotationLambdaArn) return false
        if (rotationRules != other.rotationRules) return false
        if (tags != other.tags) return false
        if (type != other.type) return false
        if (versionIdsToStages != other.versionIdsToStages) return false

        return true
    }

    /**
     * Builder(this) shares the same list and map instances with the original, so copy duplicates
     * no collections; the block can replace them wholesale.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeSecretResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every Builder property starts null and build performs no checks, so an empty Builder
        // yields a response whose fields are all null.
        public var arn: String? = null
        public var createdDate: Instant? = null
        public var deletedDate: Instant? = null
        public var description: String? = null
        public var externalSecretRotationMetadata: List<ExternalSecretRotationMetadataItem>? = null
        public var externalSecretRotationRoleArn: String? = null
        public var kmsKeyId: String? = null
        public var lastAccessedDate: Instant? = null
        public var lastChangedDate: Instant? = null
        public var lastRotatedDate: Instant? = null
        public var name: String? = null
        public var nextRotationDate: Instant? = null
        public var owningService: String? = null
        public var primaryRegion: String? = null
        public var replicationStatus: List<ReplicationStatusType>? = null
        public var rotationEnabled: Boolean? = null
        public var rotationLambdaArn: String? = null
        public var rotationRules: RotationRulesType? = null
        public var tags: List<Tag>? = null
        public var type: String? = null
        public var versionIdsToStages: Map<String, List<String>>? = null

        @PublishedApi
        internal constructor()

        // Transfers all twenty-one properties so copy starts from an exact replica; omitting one
        // here would make copy reset it to null.
        @PublishedApi
        internal constructor(x: DescribeSecretResponse) : this() {
            this.arn = x.arn
            this.createdDate = x.createdDate
            this.deletedDate = x.deletedDate
            this.description = x.description
            this.externalSecretRotationMetadata = x.externalSecretRotationMetadata
            this.externalSecretRotationRoleArn = x.externalSecretRotationRoleArn
            this.kmsKeyId = x.kmsKeyId
            this.lastAccessedDate = x.lastAccessedDate
            this.lastChangedDate = x.lastChangedDate
            this.lastRotatedDate = x.lastRotatedDate
            this.name = x.name
            this.nextRotationDate = x.nextRotationDate
            this.owningService = x.owningService
            this.primaryRegion = x.primaryRegion
            this.replicationStatus = x.replicationStatus
            this.rotationEnabled = x.rotationEnabled
            this.rotationLambdaArn = x.rotationLambdaArn
            this.rotationRules = x.rotationRules
            this.tags = x.tags
            this.type = x.type
            this.versionIdsToStages = x.versionIdsToStages
        }

        @PublishedApi
        internal fun build(): DescribeSecretResponse = DescribeSecretResponse(this)

        // DSL helper that builds a nested RotationRulesType from its own Builder and replaces
        // rotationRules outright; it does not merge with any value already set, so calling it
        // inside copy discards the original rules.
        public fun rotationRules(block: RotationRulesType.Builder.() -> Unit) {
            this.rotationRules = RotationRulesType.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
