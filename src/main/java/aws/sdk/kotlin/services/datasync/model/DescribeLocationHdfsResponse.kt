/*
 * Immutable result describing a location, holding fifteen nullable fields: agent ARN and name node
 * lists, an authentication type, two Int fields, several strings, a creation Instant, a
 * QopConfiguration and three secret configuration objects. Builder is the only way in: the
 * companion invoke starts it empty, copy seeds it from an existing response, and the private
 * constructor reads each property once. equals, hashCode, toString and the seeding constructor
 * list the same fields in the same order, and must be kept in step when one changes.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeLocationHdfsResponse private constructor(builder: Builder) {
    public val agentArns: List<String>? = builder.agentArns
    public val authenticationType: HdfsAuthenticationType? = builder.authenticationType
    /**
     * Nullable, so an unset value and 0 stay distinct for equals, which compares the Int? values,
     * even though hashCode maps null to 0.
     */
    public val blockSize: Int? = builder.blockSize
    public val cmkSecretConfig: CmkSecretConfig? = builder.cmkSecretConfig
    public val creationTime: Instant? = builder.creationTime
    public val customSecretConfig: CustomSecretConfig? = builder.customSecretConfig
    public val kerberosPrincipal: String? = builder.kerberosPrincipal
    public val kmsKeyProviderUri: String? = builder.kmsKeyProviderUri
    public val locationArn: String? = builder.locationArn
    public val locationUri: String? = builder.locationUri
    public val managedSecretConfig: ManagedSecretConfig? = builder.managedSecretConfig
    public val nameNodes: List<HdfsNameNode>? = builder.nameNodes
    public val qopConfiguration: QopConfiguration? = builder.qopConfiguration
    public val replicationFactor: Int? = builder.replicationFactor
    public val simpleUser: String? = builder.simpleUser

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeLocationHdfsResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, comma separated, with unset ones shown as null and
     * each value rendered by its own toString.
     */
    override fun toString(): String = buildString {
        append("DescribeLocationHdfsResponse(")
        append("agentArns=$agentArns,")
        append("authenticationType=$authenticationType,")
        append("blockSize=$blockSize,")
        append("cmkSecretConfig=$cmkSecretConfig,")
        append("creationTime=$creationTime,")
        append("customSecretConfig=$customSecretConfig,")
        append("kerberosPrincipal=$kerberosPrincipal,")
        append("kmsKeyProviderUri=$kmsKeyProviderUri,")
        append("locationArn=$locationArn,")
        append("locationUri=$locationUri,")
        append("managedSecretConfig=$managedSecretConfig,")
        append("nameNodes=$nameNodes,")
        append("qopConfiguration=$qopConfiguration,")
        append("replicationFactor=$replicationFactor,")
        append("simpleUser=$simpleUser")
        append(")")
    }

    /**
     * Folds all fifteen fields with multiplier 31, with 0 standing in for null, and lets Int
     * overflow wrap. Equal responses therefore get equal hashes.
     */
    override fun hashCode(): Int {
        var result = agentArns?.hashCode() ?: 0
        result = 31 * result + (authenticationType?.hashCode() ?: 0)
        // An Int's hash is its own value, so blockSize is added directly. With agentArns and
        // authenticationType null and blockSize 128, result becomes 31·0 + 128 = 128 at this step.
        result = 31 * result + (blockSize ?: 0)
        result = 31 * result + (cmkSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (customSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (kerberosPrincipal?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyProviderUri?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (locationUri?.hashCode() ?: 0)
        result = 31 * result + (managedSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (nameNodes?.hashCode() ?: 0)
        result = 31 * result + (qopConfiguration?.hashCode() ?: 0)
        // replicationFactor likewise adds its value, e.g. 3, after the running result is
        // multiplied by 31.
        result = 31 * result + (replicationFactor ?: 0)
        result = 31 * result + (simpleUser?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other class is unequal, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeLocationHdfsResponse

        if (agentArns != other.agentArns) return false
        if (authenticationType != other.authenticationType) return false
        // Int? values compare by value here, so two separately boxed 128s are equal.
        if (blockSize != other.blockSize) return false
        if (cmkSecretConfig != other.cmkSecretConfig) return false
        if (creationTime != other.creationTime) return false
        if (customSecretConfig != other.customSecretConfig) return false
        if (kerberosPrincipal != other.kerberosPrincipal) return false
        if (kmsKeyProviderUri != other.kmsKeyProviderUri) return false
        if (locationArn != other.locationArn) return false
        if (locationUri != other.locationUri) return false
        if (managedSecretConfig != other.managedSecretConfig) return false
        // nameNodes compare as lists, element by element in order, using each element's equals.
        // Reordering the nodes makes the responses unequal.
        if (nameNodes != other.nameNodes) return false
        if (qopConfiguration != other.qopConfiguration) return false
        if (replicationFactor != other.replicationFactor) return false
        if (simpleUser != other.simpleUser) return false

        return true
    }

    /**
     * Builds a new response from this one's values plus the block's changes. This instance is
     * untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeLocationHdfsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentArns: List<String>? = null
        public var authenticationType: HdfsAuthenticationType? = null
        public var blockSize: Int? = null
        public var cmkSecretConfig: CmkSecretConfig? = null
        public var creationTime: Instant? = null
        public var customSecretConfig: CustomSecretConfig? = null
        public var kerberosPrincipal: String? = null
        public var kmsKeyProviderUri: String? = null
        public var locationArn: String? = null
        public var locationUri: String? = null
        public var managedSecretConfig: ManagedSecretConfig? = null
        public var nameNodes: List<HdfsNameNode>? = null
        public var qopConfiguration: QopConfiguration? = null
        public var replicationFactor: Int? = null
        public var simpleUser: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeLocationHdfsResponse) : this() {
            this.agentArns = x.agentArns
            this.authenticationType = x.authenticationType
            this.blockSize = x.blockSize
            this.cmkSecretConfig = x.cmkSecretConfig
            this.creationTime = x.creationTime
            this.customSecretConfig = x.customSecretConfig
            this.kerberosPrincipal = x.kerberosPrincipal
            this.kmsKeyProviderUri = x.kmsKeyProviderUri
            this.locationArn = x.locationArn
            this.locationUri = x.locationUri
            this.managedSecretConfig = x.managedSecretConfig
            this.nameNodes = x.nameNodes
            this.qopConfiguration = x.qopConfiguration
            this.replicationFactor = x.replicationFactor
            this.simpleUser = x.simpleUser
        }

        @PublishedApi
        internal fun build(): DescribeLocationHdfsResponse = DescribeLocationHdfsResponse(this)

        // Builds a fresh CmkSecretConfig from an empty builder on each call, replacing rather than
        // merging any earlier value. The three setters below behave the same way for their types.
        public fun cmkSecretConfig(block: CmkSecretConfig.Builder.() -> Unit) {
            this.cmkSecretConfig = CmkSecretConfig.Builder().apply(block).build()
        }

        public fun customSecretConfig(block: CustomSecretConfig.Builder.() -> Unit) {
            this.customSecretConfig = CustomSecretConfig.Builder().apply(block).build()
        }

        public fun managedSecretConfig(block: ManagedSecretConfig.Builder.() -> Unit) {
            this.managedSecretConfig = ManagedSecretConfig.Builder().apply(block).build()
        }

        public fun qopConfiguration(block: QopConfiguration.Builder.() -> Unit) {
            this.qopConfiguration = QopConfiguration.Builder().apply(block).build()
        }

        // No field is filled or checked; the builder comes back as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
