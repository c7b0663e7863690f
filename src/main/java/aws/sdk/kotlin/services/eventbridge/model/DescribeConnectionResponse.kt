/*
 * Models the reply describing one EventBridge connection: thirteen optional fields set through a
 * nested Builder and frozen into an immutable response. Every property is nullable and the
 * constructor takes the builder values without checks, so build never rejects a partly filled
 * Builder. Companion invoke runs a DSL block on a fresh Builder, while copy starts from an
 * existing response and lets the block override selected fields. Two nested members can also be
 * built in place through their own DSL blocks. equals, hashCode and toString cover all thirteen
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Each property is assigned once from the Builder at construction and has no setter, so an
 * instance cannot change afterwards; a value the Builder never received simply stays null.
 */
public class DescribeConnectionResponse private constructor(builder: Builder) {
    /**
     * The authorization parameters for the connection.
     */
    public val authParameters: ConnectionAuthResponseParameters? = builder.authParameters

    /**
     * The type of authorization specified for the connection.
     */
    public val authorizationType: ConnectionAuthorizationType? = builder.authorizationType

    /**
     * The ARN of the connection.
     */
    public val connectionArn: String? = builder.connectionArn

    /**
     * The state of the connection.
     */
    public val connectionState: ConnectionState? = builder.connectionState

    /**
     * The date and time the connection was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * A description for the connection.
     */
    public val description: String? = builder.description

    /**
     * For connections to private resources, the connectivity parameters for the connection.
     */
    public val invocationConnectivityParameters: DescribeConnectionConnectivityParameters? = builder.invocationConnectivityParameters

    /**
     * The identifier of the KMS customer managed key for EventBridge to use, if you choose to use a customer managed key to encrypt this connection. The identifier can be the key Amazon Resource Name (ARN), key ID, key alias, or key alias ARN.
     */
    public val kmsKeyIdentifier: String? = builder.kmsKeyIdentifier

    /**
     * A time stamp for the time that the connection was last authorized.
     */
    public val lastAuthorizedTime: Instant? = builder.lastAuthorizedTime

    /**
     * A time stamp for the time that the connection was last modified.
     */
    public val lastModifiedTime: Instant? = builder.lastModifiedTime

    /**
     * The name of the connection.
     */
    public val name: String? = builder.name

    /**
     * The Amazon Resource Name (ARN) of the secret.
     */
    public val secretArn: String? = builder.secretArn

    /**
     * The reason that the connection is in the current connection state.
     */
    public val stateReason: String? = builder.stateReason

    public companion object {
        /**
         * Because no property is required, an empty block yields a response whose fields are all
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeConnectionResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field by name in declaration order, and a null field appears as the text null.
     */
    public override fun toString(): String = buildString {
        append("DescribeConnectionResponse(")
        append("authParameters=$authParameters,")
        append("authorizationType=$authorizationType,")
        append("connectionArn=$connectionArn,")
        append("connectionState=$connectionState,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("invocationConnectivityParameters=$invocationConnectivityParameters,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("lastAuthorizedTime=$lastAuthorizedTime,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name,")
        append("secretArn=$secretArn,")
        append("stateReason=$stateReason")
        append(")")
    }

    public override fun hashCode(): Int {
        // Folds the fields in declaration order as result = 31 * result + h, with h = 0 for a null
        // field. For example, if only connectionArn were set, with hash h, the result would be h *
        // 31^10 with Int overflow wrapping, since ten more fields follow it.
        var result = authParameters?.hashCode() ?: 0
        result = 31 * result + (authorizationType?.hashCode() ?: 0)
        result = 31 * result + (connectionArn?.hashCode() ?: 0)
        result = 31 * result + (connectionState?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (invocationConnectivityParameters?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        result = 31 * result + (lastAuthorizedTime?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (secretArn?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares every field with ==, so two nulls
        // count as equal and nested values are compared by their own equals.
        if (other == null || this::class != other::class) return false

        other as DescribeConnectionResponse

        if (authParameters != other.authParameters) return false
        if (authorizationType != other.authorizationType) return false
        if (connectionArn != other.connectionArn) return false
        if (connectionState != other.connectionState) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (invocationConnectivityParameters != other.invocationConnectivityParameters) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (lastAuthorizedTime != other.lastAuthorizedTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false
        if (secretArn != other.secretArn) return false
        if (stateReason != other.stateReason) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to the receiver; nested
     * values are the same references, not fresh copies.
     */
    public fun copy(block: DescribeConnectionResponse.Builder.() -> Unit = {}): DescribeConnectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authParameters: ConnectionAuthResponseParameters? = null

        public var authorizationType: ConnectionAuthorizationType? = null

        public var connectionArn: String? = null

        public var connectionState: ConnectionState? = null

        public var creationTime: Instant? = null

        public var description: String? = null

        public var invocationConnectivityParameters: DescribeConnectionConnectivityParameters? = null

        public var kmsKeyIdentifier: String? = null

        public var lastAuthorizedTime: Instant? = null

        public var lastModifiedTime: Instant? = null

        public var name: String? = null

        public var secretArn: String? = null

        public var stateReason: String? = null

        @PublishedApi
        internal constructor()

        // Takes every field from an existing response, which is how copy keeps the values the
        // block does not touch.
        @PublishedApi
        internal constructor(x: DescribeConnectionResponse) : this() {
            this.authParameters = x.authParameters
            this.authorizationType = x.authorizationType
            this.connectionArn = x.connectionArn
            this.connectionState = x.connectionState
            this.creationTime = x.creationTime
            this.description = x.description
            this.invocationConnectivityParameters = x.invocationConnectivityParameters
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.lastAuthorizedTime = x.lastAuthorizedTime
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
            this.secretArn = x.secretArn
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): DescribeConnectionResponse = DescribeConnectionResponse(this)

        // Builds a ConnectionAuthResponseParameters from the block through its companion invoke
        // and replaces any value already assigned, rather than merging with it.
        public fun authParameters(block: ConnectionAuthResponseParameters.Builder.() -> Unit) {
            this.authParameters = ConnectionAuthResponseParameters.invoke(block)
        }

        // Follows the same pattern as authParameters: each call builds a new
        // DescribeConnectionConnectivityParameters and overwrites the previous one.
        public fun invocationConnectivityParameters(block: DescribeConnectionConnectivityParameters.Builder.() -> Unit) {
            this.invocationConnectivityParameters = DescribeConnectionConnectivityParameters.invoke(block)
        }

        // Has nothing to fill in because no field is required, so it returns the Builder
        // unchanged.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
