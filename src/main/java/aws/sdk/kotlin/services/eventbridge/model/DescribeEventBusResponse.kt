/*
 * Holds ten optional fields that describe an event bus, including nested dead-letter and log
 * configs. Callers fill a Builder through invoke or copy, and build passes it to the private
 * constructor, which reads each field once. The nested configs take part in equality and hashing
 * through their own equals and hashCode. An unset field stays null in every method.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeEventBusResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val creationTime: Instant? = builder.creationTime
    public val deadLetterConfig: DeadLetterConfig? = builder.deadLetterConfig
    public val description: String? = builder.description
    public val kmsKeyIdentifier: String? = builder.kmsKeyIdentifier
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val logConfig: LogConfig? = builder.logConfig
    public val managedBy: String? = builder.managedBy
    public val name: String? = builder.name
    public val policy: String? = builder.policy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeEventBusResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, including policy as its raw string, and ends with
     * policy without a trailing comma.
     */
    override fun toString(): String = buildString {
        append("DescribeEventBusResponse(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("deadLetterConfig=$deadLetterConfig,")
        append("description=$description,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("logConfig=$logConfig,")
        append("managedBy=$managedBy,")
        append("name=$name,")
        append("policy=$policy")
        append(")")
    }

    /**
     * Builds the hash as result = 31 * result + fieldHash, with 0 for null. For example, arn hash
     * 3 with creationTime hash 1 gives 31*3+1 = 94 before deadLetterConfig is folded in.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (deadLetterConfig?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (logConfig?.hashCode() ?: 0)
        result = 31 * result + (managedBy?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs, in the same field order that hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEventBusResponse

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (deadLetterConfig != other.deadLetterConfig) return false
        if (description != other.description) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (logConfig != other.logConfig) return false
        if (managedBy != other.managedBy) return false
        if (name != other.name) return false
        if (policy != other.policy) return false

        return true
    }

    /**
     * A Builder pre-filled from this response lets the block change selected fields, and the
     * untouched fields keep their current values.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeEventBusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var creationTime: Instant? = null
        public var deadLetterConfig: DeadLetterConfig? = null
        public var description: String? = null
        public var kmsKeyIdentifier: String? = null
        public var lastModifiedTime: Instant? = null
        public var logConfig: LogConfig? = null
        public var managedBy: String? = null
        public var name: String? = null
        public var policy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEventBusResponse) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.deadLetterConfig = x.deadLetterConfig
            this.description = x.description
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.lastModifiedTime = x.lastModifiedTime
            this.logConfig = x.logConfig
            this.managedBy = x.managedBy
            this.name = x.name
            this.policy = x.policy
        }

        @PublishedApi
        internal fun build(): DescribeEventBusResponse = DescribeEventBusResponse(this)

        // Replaces deadLetterConfig with a fresh object built from the block. Any earlier value is
        // dropped, not merged.
        public fun deadLetterConfig(block: DeadLetterConfig.Builder.() -> Unit) {
            this.deadLetterConfig = DeadLetterConfig.Builder().apply(block).build()
        }

        // Builds a new LogConfig from the block and overwrites any logConfig already set.
        public fun logConfig(block: LogConfig.Builder.() -> Unit) {
            this.logConfig = LogConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
