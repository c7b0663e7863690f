/*
 * Holds what the service reports about a deleted connection: its ARN, its state and three
 * timestamps, all nullable. Values are set on a Builder, either empty through the companion invoke
 * or prefilled from an existing response through copy. build passes the builder to the private
 * constructor, which reads each field once. equals, hashCode and toString cover the same five
 * fields in the same order, so a field added to one must be added to the others to keep equal
 * responses hashing alike.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteConnectionResponse private constructor(builder: Builder) {
    /**
     * The ARN of the connection that was deleted.
     */
    public val connectionArn: String? = builder.connectionArn
    /**
     * The state of the connection that was deleted.
     */
    public val connectionState: ConnectionState? = builder.connectionState
    /**
     * The time that the connection was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The time that the connection was last authorized.
     */
    public val lastAuthorizedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAuthorizedTime
    /**
     * The time that the connection was last modified.
     */
    public val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTime

    /**
     * The copy constructor copies all five fields before the block runs, so the block overrides
     * only what it sets. Fields the block leaves alone keep this response's values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteConnectionResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteConnectionResponse = Builder().apply(block).build()
    }

    /**
     * Fields are separated by commas with no space, and any unset field prints as null.
     */
    override fun toString(): String = buildString {
        append("DeleteConnectionResponse(")
        append("connectionArn=$connectionArn,")
        append("connectionState=$connectionState,")
        append("creationTime=$creationTime,")
        append("lastAuthorizedTime=$lastAuthorizedTime,")
        append("lastModifiedTime=$lastModifiedTime")
        append(")")
    }

    /**
     * Combines the field hashes with a multiply-by-31 fold, where a null field contributes 0 and
     * Int overflow wraps. For example, with only connectionArn set to a string hashing to h, the
     * result is h times 31 to the fourth power.
     */
    override fun hashCode(): Int {
        var result = connectionArn.hashCode()
        result = 31 * result + (connectionState.hashCode())
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (lastAuthorizedTime.hashCode())
        result = 31 * result + (lastModifiedTime.hashCode())
        return result
    }

    /**
     * Compares the fields one by one with ==, so two responses whose fields are all null are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteConnectionResponse

        if (connectionArn != other.connectionArn) return false
        if (connectionState != other.connectionState) return false
        if (creationTime != other.creationTime) return false
        if (lastAuthorizedTime != other.lastAuthorizedTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The ARN of the connection that was deleted.
         */
        public var connectionArn: String? = null
        /**
         * The state of the connection that was deleted.
         */
        public var connectionState: ConnectionState? = null
        /**
         * The time that the connection was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The time that the connection was last authorized.
         */
        public var lastAuthorizedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The time that the connection was last modified.
         */
        public var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor(x: DeleteConnectionResponse) : this() {
            this.connectionArn = x.connectionArn
            this.connectionState = x.connectionState
            this.creationTime = x.creationTime
            this.lastAuthorizedTime = x.lastAuthorizedTime
            this.lastModifiedTime = x.lastModifiedTime
        }

        @PublishedApi
        internal fun build(): DeleteConnectionResponse = DeleteConnectionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
