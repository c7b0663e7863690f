package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Fields are read-only vals copied from the builder when the object is made. Each is nullable and
 * stays null if the builder never set it. The constructor is private, so instances come only from
 * the companion invoke or from copy.
 */
public class UpdateLocationHdfsRequest private constructor(builder: Builder) {
    /**
     * The ARNs of the DataSync agents that can connect with your HDFS cluster.
     */
    public val agentArns: List<kotlin.String>? = builder.agentArns

    /**
     * The type of authentication used to determine the identity of the user.
     */
    public val authenticationType: HdfsAuthenticationType? = builder.authenticationType

    /**
     * The size of data blocks to write into the HDFS cluster.
     */
    public val blockSize: kotlin.Int? = builder.blockSize

    /**
     * The configuration for your Key Management Service customer master key (CMK) in AWS KMS.
     */
    public val cmkSecretConfig: CmkSecretConfig? = builder.cmkSecretConfig

    /**
     * The configuration for authenticate with your Key Management Service (KMS) key provider.
     */
    public val customSecretConfig: CustomSecretConfig? = builder.customSecretConfig

    /**
     * The Kerberos key table (keytab) that contains mappings between the defined Kerberos principal and the encrypted
     * keys.
     */
    public val kerberosKeytab: ByteArray? = builder.kerberosKeytab

    /**
     * The `krb5.conf` file that contains the Kerberos configuration information.
     */
    public val kerberosKrb5Conf: ByteArray? = builder.kerberosKrb5Conf

    /**
     * The Kerberos principal with access to the files and folders on the HDFS cluster.
     */
    public val kerberosPrincipal: kotlin.String? = builder.kerberosPrincipal

    /**
     * The URI of the HDFS cluster's Key Management Server (KMS).
     */
    public val kmsKeyProviderUri: kotlin.String? = builder.kmsKeyProviderUri

    /**
     * The ARN of the source HDFS cluster location.
     */
    public val locationArn: kotlin.String? = builder.locationArn

    /**
     * The NameNode that manages the HDFS namespace. The NameNode performs operations such as opening, closing, and
     * renaming files and directories. The NameNode contains the information to map blocks of data to the DataNodes.
     */
    public val nameNodes: List<HdfsNameNode>? = builder.nameNodes

    /**
     * The Quality of Protection (QOP) configuration specifies the Remote Procedure Call (RPC) and data transfer privacy
     * settings configured on the Hadoop Distributed File System (HDFS) cluster.
     */
    public val qopConfiguration: QopConfiguration? = builder.qopConfiguration

    /**
     * The number of DataNodes to replicate the data to when writing to the HDFS cluster.
     */
    public val replicationFactor: kotlin.Int? = builder.replicationFactor

    /**
     * The user name used to identify the client on the host operating system.
     */
    public val simpleUser: kotlin.String? = builder.simpleUser

    /**
     * A subdirectory in the HDFS cluster. This subdirectory is used to read data from or write data to the HDFS
     * cluster.
     */
    public val subdirectory: kotlin.String? = builder.subdirectory

    /**
     * The two ByteArray fields go through string templates, so kerberosKeytab and kerberosKrb5Conf
     * print as an array type and identity hash, not their bytes. A null field prints as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateLocationHdfsRequest(")
        append("agentArns=$agentArns,")
        append("authenticationType=$authenticationType,")
        append("blockSize=$blockSize,")
        append("cmkSecretConfig=$cmkSecretConfig,")
        append("customSecretConfig=$customSecretConfig,")
        append("kerberosKeytab=$kerberosKeytab,")
        append("kerberosKrb5Conf=$kerberosKrb5Conf,")
        append("kerberosPrincipal=$kerberosPrincipal,")
        append("kmsKeyProviderUri=$kmsKeyProviderUri,")
        append("locationArn=$locationArn,")
        append("nameNodes=$nameNodes,")
        append("qopConfiguration=$qopConfiguration,")
        append("replicationFactor=$replicationFactor,")
        append("simpleUser=$simpleUser,")
        append("subdirectory=$subdirectory")
        append(")")
    }

    /**
     * Must agree with equals. The ByteArray fields use contentHashCode because equals compares
     * them by content. A null field adds 0, so a request with every field null hashes to 0. Int
     * fields are added as their value: with only replicationFactor = 3, the result is 3 * 31 * 31
     * = 2883. Arithmetic wraps on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = agentArns?.hashCode() ?: 0
        result = 31 * result + (authenticationType?.hashCode() ?: 0)
        result = 31 * result + (blockSize ?: 0)
        result = 31 * result + (cmkSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (customSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (kerberosKeytab?.contentHashCode() ?: 0)
        result = 31 * result + (kerberosKrb5Conf?.contentHashCode() ?: 0)
        result = 31 * result + (kerberosPrincipal?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyProviderUri?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (nameNodes?.hashCode() ?: 0)
        result = 31 * result + (qopConfiguration?.hashCode() ?: 0)
        result = 31 * result + (replicationFactor ?: 0)
        result = 31 * result + (simpleUser?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or any other type returns false here, which also guarantees the cast below
        // succeeds.
        if (javaClass != other?.javaClass) return false

        other as UpdateLocationHdfsRequest

        if (agentArns != other.agentArns) return false
        if (authenticationType != other.authenticationType) return false
        if (blockSize != other.blockSize) return false
        if (cmkSecretConfig != other.cmkSecretConfig) return false
        if (customSecretConfig != other.customSecretConfig) return false
        // Arrays are compared by content, so two requests holding distinct arrays with the same
        // bytes are equal. A null array only equals null.
        if (kerberosKeytab != null) {
            if (other.kerberosKeytab == null) return false
            if (!kerberosKeytab.contentEquals(other.kerberosKeytab)) return false
        } else if (other.kerberosKeytab != null) return false
        if (kerberosKrb5Conf != null) {
            if (other.kerberosKrb5Conf == null) return false
            if (!kerberosKrb5Conf.contentEquals(other.kerberosKrb5Conf)) return false
        } else if (other.kerberosKrb5Conf != null) return false
        if (kerberosPrincipal != other.kerberosPrincipal) return false
        if (kmsKeyProviderUri != other.kmsKeyProviderUri) return false
        if (locationArn != other.locationArn) return false
        if (nameNodes != other.nameNodes) return false
        if (qopConfiguration != other.qopConfiguration) return false
        if (replicationFactor != other.replicationFactor) return false
        if (simpleUser != other.simpleUser) return false
        if (subdirectory != other.subdirectory) return false

        return true
    }

    /**
     * Starts from this request's values, so fields the block leaves alone carry over. With the
     * default empty block, the result equals this request.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateLocationHdfsRequest = Builder(this).apply(block).build()

    companion object {
        // Fields the block never assigns stay null. build runs no checks, so no field, locationArn
        // included, is enforced before the request exists.
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLocationHdfsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARNs of the DataSync agents that can connect with your HDFS cluster.
         */
        public var agentArns: List<kotlin.String>? = null

        /**
         * The type of authentication used to determine the identity of the user.
         */
        public var authenticationType: HdfsAuthenticationType? = null

        /**
         * The size of data blocks to write into the HDFS cluster.
         */
        public var blockSize: kotlin.Int? = null

        /**
         * The configuration for your Key Management Service customer master key (CMK) in AWS KMS.
         */
        public var cmkSecretConfig: CmkSecretConfig? = null

        /**
         * The configuration for authenticate with your Key Management Service (KMS) key provider.
         */
        public var customSecretConfig: CustomSecretConfig? = null

        /**
         * The Kerberos key table (keytab) that contains mappings between the defined Kerberos principal and the encrypted
         * keys.
         */
        public var kerberosKeytab: ByteArray? = null

        /**
         * The `krb5.conf` file that contains the Kerberos configuration information.
         */
        public var kerberosKrb5Conf: ByteArray? = null

        /**
         * The Kerberos principal with access to the files and folders on the HDFS cluster.
         */
        public var kerberosPrincipal: kotlin.String? = null

        /**
         * The URI of the HDFS cluster's Key Management Server (KMS).
         */
        public var kmsKeyProviderUri: kotlin.String? = null

        /**
         * The ARN of the source HDFS cluster location.
         */
        public var locationArn: kotlin.String? = null

        /**
         * The NameNode that manages the HDFS namespace. The NameNode performs operations such as opening, closing, and
         * renaming files and directories. The NameNode contains the information to map blocks of data to the DataNodes.
         */
        public var nameNodes: List<HdfsNameNode>? = null

        /**
         * The Quality of Protection (QOP) configuration specifies the Remote Procedure Call (RPC) and data transfer privacy
         * settings configured on the Hadoop Distributed File System (HDFS) cluster.
         */
        public var qopConfiguration: QopConfiguration? = null

        /**
         * The number of DataNodes to replicate the data to when writing to the HDFS cluster.
         */
        public var replicationFactor: kotlin.Int? = null

        /**
         * The user name used to identify the client on the host operating system.
         */
        public var simpleUser: kotlin.String? = null

        /**
         * A subdirectory in the HDFS cluster. This subdirectory is used to read data from or write data to the HDFS
         * cluster.
         */
        public var subdirectory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLocationHdfsRequest) : this() {
            // These are reference assignments, so the source's List and ByteArray instances end up
            // shared by both objects. Changing an array's bytes afterwards shows in both.
            this.agentArns = x.agentArns
            this.authenticationType = x.authenticationType
            this.blockSize = x.blockSize
            this.cmkSecretConfig = x.cmkSecretConfig
            this.customSecretConfig = x.customSecretConfig
            this.kerberosKeytab = x.kerberosKeytab
            this.kerberosKrb5Conf = x.kerberosKrb5Conf
            this.kerberosPrincipal = x.kerberosPrincipal
            this.kmsKeyProviderUri = x.kmsKeyProviderUri
            this.locationArn = x.locationArn
            this.nameNodes = x.nameNodes
            this.qopConfiguration = x.qopConfiguration
            this.replicationFactor = x.replicationFactor
            this.simpleUser = x.simpleUser
            this.subdirectory = x.subdirectory
        }

        /**
         * Builder values are taken as they are. correctErrors is not called on this path.
         */
        @PublishedApi
        internal fun build(): UpdateLocationHdfsRequest = UpdateLocationHdfsRequest(this)

        /**
         * The configuration for your Key Management Service customer master key (CMK) in AWS KMS.
         */
        public inline fun cmkSecretConfig(block: CmkSecretConfig.Builder.() -> kotlin.Unit) {
            // Assigns a newly built value, replacing any cmkSecretConfig set earlier instead of
            // merging into it.
            this.cmkSecretConfig = CmkSecretConfig.invoke(block)
        }

        /**
         * The configuration for authenticate with your Key Management Service (KMS) key provider.
         */
        public inline fun customSecretConfig(block: CustomSecretConfig.Builder.() -> kotlin.Unit) {
            // Replaces any earlier customSecretConfig as a whole.
            this.customSecretConfig = CustomSecretConfig.invoke(block)
        }

        /**
         * The Quality of Protection (QOP) configuration specifies the Remote Procedure Call (RPC) and data transfer privacy
         * settings configured on the Hadoop Distributed File System (HDFS) cluster.
         */
        public inline fun qopConfiguration(block: QopConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier qopConfiguration as a whole.
            this.qopConfiguration = QopConfiguration.invoke(block)
        }

        /**
         * Returns the builder unchanged; no field receives a default or correction.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
