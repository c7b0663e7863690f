/*
 * Immutable description of a connection: authorization type, ARN, state, three timestamps, name
 * and a state reason, every one optional. Values come in only through the Builder, either fresh
 * via invoke or seeded from an existing Connection via copy. build() copies each builder field
 * once into a read-only property. Because nothing is required, build() never throws and
 * correctErrors does nothing. toString, hashCode and equals all walk the eight fields in the same
 * declaration order, so adding a field means updating all of them plus the copy constructor.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Connection private constructor(builder: Builder) {
    public val authorizationType: ConnectionAuthorizationType? = builder.authorizationType
    public val connectionArn: String? = builder.connectionArn
    public val connectionState: ConnectionState? = builder.connectionState
    /**
     * The timestamps use the smithy runtime Instant type; each of the three is independent and may
     * be null.
     */
    public val creationTime: Instant? = builder.creationTime
    public val lastAuthorizedTime: Instant? = builder.lastAuthorizedTime
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val name: String? = builder.name
    public val stateReason: String? = builder.stateReason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Connection = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Connection(")
        append("authorizationType=$authorizationType,")
        append("connectionArn=$connectionArn,")
        append("connectionState=$connectionState,")
        append("creationTime=$creationTime,")
        append("lastAuthorizedTime=$lastAuthorizedTime,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name,")
        append("stateReason=$stateReason")
        append(")")
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, or 0 for null,
     * so a Connection with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = authorizationType?.hashCode() ?: 0
        result = 31 * result + (connectionArn?.hashCode() ?: 0)
        result = 31 * result + (connectionState?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastAuthorizedTime?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so only another Connection can be equal.
        if (other == null || this::class != other::class) return false

        other as Connection

        if (authorizationType != other.authorizationType) return false
        if (connectionArn != other.connectionArn) return false
        if (connectionState != other.connectionState) return false
        if (creationTime != other.creationTime) return false
        if (lastAuthorizedTime != other.lastAuthorizedTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false
        if (stateReason != other.stateReason) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Connection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorizationType: ConnectionAuthorizationType? = null
        public var connectionArn: String? = null
        public var connectionState: ConnectionState? = null
        public var creationTime: Instant? = null
        public var lastAuthorizedTime: Instant? = null
        public var lastModifiedTime: Instant? = null
        public var name: String? = null
        public var stateReason: String? = null

        @PublishedApi
        internal constructor()

        // Takes over every field by reference; the builder then changes only what the copy lambda
        // assigns.
        @PublishedApi
        internal constructor(x: Connection) : this() {
            this.authorizationType = x.authorizationType
            this.connectionArn = x.connectionArn
            this.connectionState = x.connectionState
            this.creationTime = x.creationTime
            this.lastAuthorizedTime = x.lastAuthorizedTime
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): Connection = Connection(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
