/*
 * Holds the result of creating an activity, its ARN and its creation time, both optional, as an
 * immutable value built through Builder.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CreateActivityResponse private constructor(builder: Builder) {
    public val activityArn: String? = builder.activityArn
    /**
     * creationDate is a smithy runtime Instant, and equals and hashCode hand this field to
     * Instant's own equals and hashCode.
     */
    public val creationDate: Instant? = builder.creationDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateActivityResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateActivityResponse(")
        append("activityArn=$activityArn,")
        append("creationDate=$creationDate")
        append(")")
    }

    override fun hashCode(): Int {
        var result = activityArn?.hashCode() ?: 0
        // Combines the fields as 31 * h(activityArn) + h(creationDate), with null counting as 0.
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateActivityResponse

        if (activityArn != other.activityArn) return false
        if (creationDate != other.creationDate) return false

        return true
    }

    /**
     * copy keeps the same ARN and Instant references unless the block overrides them.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateActivityResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activityArn: String? = null
        public var creationDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateActivityResponse) : this() {
            this.activityArn = x.activityArn
            // Both fields come across, so a copy that changes only activityArn keeps the original
            // timestamp.
            this.creationDate = x.creationDate
        }

        @PublishedApi
        internal fun build(): CreateActivityResponse = CreateActivityResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
