/*
 * Request model for a rotation call that gathers seven optional fields. A caller fills them on a
 * Builder through invoke or copy, and build passes the builder to the private constructor, which
 * reads each field once. The rotationRules field can be given directly or built in place with a
 * nested block that uses RotationRulesType's Builder. equals, hashCode and toString all walk the
 * seven fields in the same fixed order.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RotateSecretRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    /**
     * The list reference is taken from the builder as is. A mutable list assigned there and
     * changed later would also change what this request sees.
     */
    public val externalSecretRotationMetadata: List<ExternalSecretRotationMetadataItem>? = builder.externalSecretRotationMetadata
    public val externalSecretRotationRoleArn: String? = builder.externalSecretRotationRoleArn
    /**
     * A Boolean? keeps three states, so null (never set) stays distinct from false in equals and
     * hashCode.
     */
    public val rotateImmediately: Boolean? = builder.rotateImmediately
    public val rotationLambdaArn: String? = builder.rotationLambdaArn
    public val rotationRules: RotationRulesType? = builder.rotationRules
    public val secretId: String? = builder.secretId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RotateSecretRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RotateSecretRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("externalSecretRotationMetadata=$externalSecretRotationMetadata,")
        append("externalSecretRotationRoleArn=$externalSecretRotationRoleArn,")
        append("rotateImmediately=$rotateImmediately,")
        append("rotationLambdaArn=$rotationLambdaArn,")
        append("rotationRules=$rotationRules,")
        append("secretId=$secretId")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0. Int
     * overflow wraps silently, which is acceptable for a hash. The list contributes its
     * element-based List hashCode.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (externalSecretRotationMetadata?.hashCode() ?: 0)
        result = 31 * result + (externalSecretRotationRoleArn?.hashCode() ?: 0)
        result = 31 * result + (rotateImmediately?.hashCode() ?: 0)
        result = 31 * result + (rotationLambdaArn?.hashCode() ?: 0)
        result = 31 * result + (rotationRules?.hashCode() ?: 0)
        result = 31 * result + (secretId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RotateSecretRequest

        if (clientRequestToken != other.clientRequestToken) return false
        // List equality compares elements in order, so two lists with the same items in a
        // different order are unequal.
        if (externalSecretRotationMetadata != other.externalSecretRotationMetadata) return false
        if (externalSecretRotationRoleArn != other.externalSecretRotationRoleArn) return false
        if (rotateImmediately != other.rotateImmediately) return false
        if (rotationLambdaArn != other.rotationLambdaArn) return false
        // RotationRulesType has no fields, and any two of its instances compare equal, so this
        // check only tells null apart from non-null.
        if (rotationRules != other.rotationRules) return false
        if (secretId != other.secretId) return false

        return true
    }

    /**
     * The copy constructor assigns the same list and rules references, so the copy shares them
     * with the source until the block replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): RotateSecretRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var externalSecretRotationMetadata: List<ExternalSecretRotationMetadataItem>? = null
        public var externalSecretRotationRoleArn: String? = null
        public var rotateImmediately: Boolean? = null
        public var rotationLambdaArn: String? = null
        public var rotationRules: RotationRulesType? = null
        public var secretId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RotateSecretRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.externalSecretRotationMetadata = x.externalSecretRotationMetadata
            this.externalSecretRotationRoleArn = x.externalSecretRotationRoleArn
            this.rotateImmediately = x.rotateImmediately
            this.rotationLambdaArn = x.rotationLambdaArn
            this.rotationRules = x.rotationRules
            this.secretId = x.secretId
        }

        @PublishedApi
        internal fun build(): RotateSecretRequest = RotateSecretRequest(this)

        // Each call builds a fresh RotationRulesType and replaces any value set earlier. It runs
        // entirely inside this module, which is why RotationRulesType's internal Builder
        // constructor and build are reachable.
        public fun rotationRules(block: RotationRulesType.Builder.() -> Unit) {
            this.rotationRules = RotationRulesType.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
