/*
 * Carries what an API destination update returns: its ARN, its state, and its creation and
 * last-change times, each of which may be null. Instances come from a Builder filled by a block,
 * either fresh through the companion invoke or seeded from an existing response through copy().
 * equals and hashCode use all four fields, so two responses match only when every field is equal.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class UpdateApiDestinationResponse private constructor(builder: Builder) {
    public val apiDestinationArn: String? = builder.apiDestinationArn
    public val apiDestinationState: ApiDestinationState? = builder.apiDestinationState
    public val creationTime: Instant? = builder.creationTime
    public val lastModifiedTime: Instant? = builder.lastModifiedTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateApiDestinationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateApiDestinationResponse(")
        append("apiDestinationArn=$apiDestinationArn,")
        append("apiDestinationState=$apiDestinationState,")
        append("creationTime=$creationTime,")
        append("lastModifiedTime=$lastModifiedTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the ARN's hash, or 0 when it is null. Each later field is folded in as 31
        // times the running value plus that field's hash. With all four fields null, the result is
        // 0.
        var result = apiDestinationArn?.hashCode() ?: 0
        result = 31 * result + (apiDestinationState?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateApiDestinationResponse

        if (apiDestinationArn != other.apiDestinationArn) return false
        if (apiDestinationState != other.apiDestinationState) return false
        if (creationTime != other.creationTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateApiDestinationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var apiDestinationArn: String? = null
        public var apiDestinationState: ApiDestinationState? = null
        public var creationTime: Instant? = null
        public var lastModifiedTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateApiDestinationResponse) : this() {
            this.apiDestinationArn = x.apiDestinationArn
            this.apiDestinationState = x.apiDestinationState
            this.creationTime = x.creationTime
            this.lastModifiedTime = x.lastModifiedTime
        }

        @PublishedApi
        internal fun build(): UpdateApiDestinationResponse = UpdateApiDestinationResponse(this)

        // Leaves the builder as it is and returns it. Calling correctErrors() and then build()
        // therefore gives the same response as build() alone.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
