/*
 * Holds one secret's listing data as an immutable value whose twenty fields are all nullable and
 * never checked. Instances come only from the nested Builder. The companion invoke and copy both
 * fill a builder, optionally run a caller's block on it, then call build(), which hands the
 * builder to the private constructor. That constructor reads each field exactly once. equals,
 * hashCode and toString each cover all twenty fields in declaration order, so a field added to the
 * class must also be added to all three, to the Builder, and to the copying Builder constructor.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A structure that contains information about a secret.
 */
public class SecretListEntry private constructor(builder: SecretListEntry.Builder) {
    /**
     * The Amazon Resource Name (ARN) of the secret.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The date and time that this secret was created.
     */
    public val createdDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createdDate

    /**
     * The date and time this secret was deleted.
     */
    public val deletedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.deletedDate

    /**
     * The description of the secret.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The metadata that rotates the secret.
     */
    public val externalSecretRotationMetadata: List<aws.sdk.kotlin.services.secretsmanager.model.ExternalSecretRotationMetadataItem>? = builder.externalSecretRotationMetadata

    /**
     * The ARN of the role to use to rotate the secret.
     */
    public val externalSecretRotationRoleArn: kotlin.String? = builder.externalSecretRotationRoleArn

    /**
     * The ARN or alias of the KMS key used to encrypt the versions of this secret.
     */
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId

    /**
     * The date the secret was last accessed.
     */
    public val lastAccessedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAccessedDate

    /**
     * The date and time that the secret was last modified.
     */
    public val lastChangedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastChangedDate

    /**
     * The last date that Secrets Manager rotated the secret.
     */
    public val lastRotatedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastRotatedDate

    /**
     * The friendly name of the secret.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The date and time on which the secret was scheduled to rotate next.
     */
    public val nextRotationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.nextRotationDate

    /**
     * Returns the name of the service that created the secret.
     */
    public val owningService: kotlin.String? = builder.owningService

    /**
     * The Region where Secrets Manager originated the secret.
     */
    public val primaryRegion: kotlin.String? = builder.primaryRegion

    /**
     * Indicated whether automatic, scheduled rotation is enabled for this secret.
     */
    public val rotationEnabled: kotlin.Boolean? = builder.rotationEnabled

    /**
     * The ARN of an AWS Lambda function invoked by Secrets Manager to rotate the secret.
     */
    public val rotationLambdaArn: kotlin.String? = builder.rotationLambdaArn

    /**
     * A structure that defines the rotation configuration for the secret.
     */
    public val rotationRules: aws.sdk.kotlin.services.secretsmanager.model.RotationRulesType? = builder.rotationRules

    /**
     * The attached staging labels of the secret, keyed by the `VersionId` that each is attached to.
     */
    public val secretVersionsToStages: Map<kotlin.String, List<kotlin.String>>? = builder.secretVersionsToStages

    /**
     * The list of user-defined tags that are associated with the secret.
     */
    public val tags: List<aws.sdk.kotlin.services.secretsmanager.model.Tag>? = builder.tags

    /**
     * Returns the type of secret.
     */
    public val type: kotlin.String? = builder.type

    /**
     * Lets callers write SecretListEntry { ... } instead of reaching the internal Builder
     * constructor directly.
     */
    public companion object {
        /**
         * Starts from a builder whose fields are all null, so every field the block does not set
         * stays null. For example, SecretListEntry { name = "a" } yields an entry with name "a"
         * and the other nineteen fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.secretsmanager.model.SecretListEntry = Builder().apply(block).build()
    }

    /**
     * Prints every field, including null ones, which appear as the text null. The entry with only
     * name "a" renders as SecretListEntry(arn=null,createdDate=null,...,name=a,...,type=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("SecretListEntry(")
        // Nested values such as the lists, the map and rotationRules are rendered by their own
        // toString through string templates.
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
        append("rotationEnabled=$rotationEnabled,")
        append("rotationLambdaArn=$rotationLambdaArn,")
        append("rotationRules=$rotationRules,")
        append("secretVersionsToStages=$secretVersionsToStages,")
        append("tags=$tags,")
        // The last field has no trailing comma, so the closing parenthesis follows it directly.
        append("type=$type")
        append(")")
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme in declaration order, with null
     * contributing 0. An entry with every field null hashes to 0, since each step computes 31 * 0
     * + 0. Int overflow wraps silently, which only scrambles the value further. This keeps the
     * rule that equal entries hash alike, because it reads the same fields that equals compares.
     */
    override fun hashCode(): kotlin.Int {
        // Seeds the running result with the first field instead of a constant, so the seed for an
        // all-null entry is 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (deletedDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // Lists and maps hash by content, so two separately built lists with the same elements
        // give the same contribution.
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
        result = 31 * result + (rotationEnabled?.hashCode() ?: 0)
        result = 31 * result + (rotationLambdaArn?.hashCode() ?: 0)
        result = 31 * result + (rotationRules?.hashCode() ?: 0)
        result = 31 * result + (secretVersionsToStages?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field and returns false at the first difference. Two entries are equal
     * only when all twenty fields match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Identity shortcut; an entry always equals itself without any field comparisons.
        if (this === other) return true
        // Uses an exact class match. Because the class is final, this rejects every object that is
        // not a SecretListEntry, and null.
        if (other == null || this::class != other::class) return false

        // Smart cast that the class check above guarantees to succeed, so the other.field reads
        // below compile.
        other as SecretListEntry

        // On nullable values, != treats two nulls as equal and otherwise calls equals, so null and
        // "" differ.
        if (arn != other.arn) return false
        if (createdDate != other.createdDate) return false
        if (deletedDate != other.deletedDate) return false
        if (description != other.description) return false
        // List and map fields compare by content and element order, not by reference.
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
        if (rotationEnabled != other.rotationEnabled) return false
        if (rotationLambdaArn != other.rotationLambdaArn) return false
        if (rotationRules != other.rotationRules) return false
        if (secretVersionsToStages != other.secretVersionsToStages) return false
        if (tags != other.tags) return false
        if (type != other.type) return false

        // Reached only when all twenty fields matched.
        return true
    }

    public inline fun copy(block: SecretListEntry.Builder.() -> kotlin.Unit = {}): SecretListEntry = Builder(this).apply(block).build()

    /**
     * A builder for [SecretListEntry]
     */
    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the secret.
         */
        public var arn: kotlin.String? = null

        /**
         * The date and time that this secret was created.
         */
        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The date and time this secret was deleted.
         */
        public var deletedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The description of the secret.
         */
        public var description: kotlin.String? = null

        /**
         * The metadata that rotates the secret.
         */
        public var externalSecretRotationMetadata: List<aws.sdk.kotlin.services.secretsmanager.model.ExternalSecretRotationMetadataItem>? = null

        /**
         * The ARN of the role to use to rotate the secret.
         */
        public var externalSecretRotationRoleArn: kotlin.String? = null

        /**
         * The ARN or alias of the KMS key used to encrypt the versions of this secret.
         */
        public var kmsKeyId: kotlin.String? = null

        /**
         * The date the secret was last accessed.
         */
        public var lastAccessedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The date and time that the secret was last modified.
         */
        public var lastChangedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The last date that Secrets Manager rotated the secret.
         */
        public var lastRotatedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The friendly name of the secret.
         */
        public var name: kotlin.String? = null

        /**
         * The date and time on which the secret was scheduled to rotate next.
         */
        public var nextRotationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Returns the name of the service that created the secret.
         */
        public var owningService: kotlin.String? = null

        /**
         * The Region where Secrets Manager originated the secret.
         */
        public var primaryRegion: kotlin.String? = null

        /**
         * Indicated whether automatic, scheduled rotation is enabled for this secret.
         */
        public var rotationEnabled: kotlin.Boolean? = null

        /**
         * The ARN of an AWS Lambda function invoked by Secrets Manager to rotate the secret.
         */
        public var rotationLambdaArn: kotlin.String? = null

        /**
         * A structure that defines the rotation configuration for the secret.
         */
        public var rotationRules: aws.sdk.kotlin.services.secretsmanager.model.RotationRulesType? = null

        /**
         * The attached staging labels of the secret, keyed by the `VersionId` that each is attached to.
         */
        public var secretVersionsToStages: Map<kotlin.String, List<kotlin.String>>? = null

        /**
         * The list of user-defined tags that are associated with the secret.
         */
        public var tags: List<aws.sdk.kotlin.services.secretsmanager.model.Tag>? = null

        /**
         * Returns the type of secret.
         */
        public var type: kotlin.String? = null

        // Internal, so outside code obtains builders only through invoke or copy. @PublishedApi
        // lets public inline functions embed calls to it.
        @PublishedApi
        internal constructor()
        // Copies each field from an existing entry as a plain reference assignment. Lists, the map
        // and rotationRules are therefore shared with the source entry rather than duplicated.
        @PublishedApi
        internal constructor(x: SecretListEntry) : this() {
            // Each assignment must match a property of the entry. A field left out here would
            // silently reset to null in every copy() result.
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
            this.rotationEnabled = x.rotationEnabled
            this.rotationLambdaArn = x.rotationLambdaArn
            this.rotationRules = x.rotationRules
            this.secretVersionsToStages = x.secretVersionsToStages
            this.tags = x.tags
            this.type = x.type
        }

        // The private constructor reads each var at this moment, so reassigning a builder field
        // afterwards does not change the built entry. Contents of a shared mutable collection are
        // still shared.
        @PublishedApi
        internal fun build(): SecretListEntry = SecretListEntry(this)

        /**
         * A structure that defines the rotation configuration for the secret.
         */
        public inline fun rotationRules(block: aws.sdk.kotlin.services.secretsmanager.model.RotationRulesType.Builder.() -> kotlin.Unit) {
            // Builds a fresh RotationRulesType from the nested block and replaces any earlier
            // rotationRules value wholesale. Fields set by a previous call are not merged in.
            this.rotationRules = aws.sdk.kotlin.services.secretsmanager.model.RotationRulesType.invoke(block)
        }

        // Makes no changes and returns this same builder. Null fields stay null, and the result
        // can be chained straight into build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
