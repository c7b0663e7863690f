/*
 * Holds the result of updating a connection as an immutable value whose five nullable fields are
 * read once from a Builder when it is constructed. New instances come from the companion invoke,
 * which runs a configuration block on an empty Builder and then calls build. The copy method works
 * the same way but first fills the Builder from an existing instance. equals, hashCode and
 * toString all cover the same five fields in the same order, so a new field must be added to all
 * three.
 */
package aws.sdk.kotlin.services.eventbridge.model

public class UpdateConnectionResponse private constructor(builder: Builder) {
    /**
     * The ARN of the connection that was updated.
     */
    public val connectionArn: kotlin.String? = builder.connectionArn

    /**
     * The state of the connection that was updated.
     */
    public val connectionState: aws.sdk.kotlin.services.eventbridge.model.ConnectionState? = builder.connectionState

    /**
     * The time that the connection was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * A time stamp for the time that the connection was last authorized.
     */
    public val lastAuthorizedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAuthorizedTime

    /**
     * The time that the connection was last modified.
     */
    public val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTime

    /**
     * Every field is printed, and a null field appears as the text null, for example
     * connectionArn=null.
     */
    public override fun toString(): kotlin.String = buildString {
        append("UpdateConnectionResponse(")
        append("connectionArn=$connectionArn,")
        append("connectionState=$connectionState,")
        append("creationTime=$creationTime,")
        append("lastAuthorizedTime=$lastAuthorizedTime,")
        append("lastModifiedTime=$lastModifiedTime")
        append(")")
    }

    /**
     * Folds the field hashes in declaration order with the multiplier 31, with a null field
     * counting as 0. An instance with every field null hashes to 0. One with only connectionArn
     * set hashes to that string's hash times 31 to the fourth, because four more fields follow it.
     */
    public override fun hashCode(): kotlin.Int {
        var result = connectionArn?.hashCode() ?: 0
        result = 31 * result + (connectionState?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastAuthorizedTime?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so the cast below always succeeds.
        if (other == null || this::class != other::class) return false

        other as UpdateConnectionResponse

        // Kotlin == calls equals on each field and treats two nulls as equal.
        if (connectionArn != other.connectionArn) return false
        if (connectionState != other.connectionState) return false
        if (creationTime != other.creationTime) return false
        if (lastAuthorizedTime != other.lastAuthorizedTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, lets block change fields, and builds a new object,
     * leaving this one unchanged. With the default empty block the result equals the original.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateConnectionResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the connection that was updated.
         */
        public var connectionArn: kotlin.String? = null

        /**
         * The state of the connection that was updated.
         */
        public var connectionState: aws.sdk.kotlin.services.eventbridge.model.ConnectionState? = null

        /**
         * The time that the connection was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A time stamp for the time that the connection was last authorized.
         */
        public var lastAuthorizedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The time that the connection was last modified.
         */
        public var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        // Empty starting point for invoke. @PublishedApi lets the public inline invoke reach this
        // internal constructor.
        @PublishedApi
        internal constructor()

        // Takes each field from an existing response so that copy starts from the current values.
        @PublishedApi
        internal constructor(x: UpdateConnectionResponse) : this() {
            this.connectionArn = x.connectionArn
            this.connectionState = x.connectionState
            this.creationTime = x.creationTime
            this.lastAuthorizedTime = x.lastAuthorizedTime
            this.lastModifiedTime = x.lastModifiedTime
        }

        // The private constructor reads each builder field into a val, so later changes to the
        // builder do not reach an object that is already built.
        @PublishedApi
        internal fun build(): UpdateConnectionResponse = UpdateConnectionResponse(this)

        // Returns this same builder with nothing changed.
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        /**
         * Enables UpdateConnectionResponse { ... } syntax. Any field that block does not set stays
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateConnectionResponse = Builder().apply(block).build()
    }
}
