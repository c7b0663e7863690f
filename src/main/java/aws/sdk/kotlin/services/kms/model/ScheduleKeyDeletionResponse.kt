/*
 * Holds four optional values (a deletion Instant, a key id, a KeyState and an Int day count) as an
 * immutable object built through a DSL builder. Callers fill a Builder inside a lambda, either
 * from scratch through the companion invoke or seeded from an existing instance through copy.
 * build then hands the builder to the private constructor, which reads each field once. equals and
 * hashCode cover all four fields, so instances with the same values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ScheduleKeyDeletionResponse private constructor(builder: Builder) {
    public val deletionDate: Instant? = builder.deletionDate
    public val keyId: String? = builder.keyId
    public val keyState: KeyState? = builder.keyState
    public val pendingWindowInDays: Int? = builder.pendingWindowInDays

    public companion object {
        /**
         * The operator invoke lets callers write ScheduleKeyDeletionResponse { keyId = ... }, and
         * any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ScheduleKeyDeletionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleKeyDeletionResponse(")
        append("deletionDate=$deletionDate,")
        append("keyId=$keyId,")
        append("keyState=$keyState,")
        append("pendingWindowInDays=$pendingWindowInDays")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deletionDate?.hashCode() ?: 0
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keyState?.hashCode() ?: 0)
        // The Int is added as is rather than hashed, so with every other field null and
        // pendingWindowInDays = 7 the result steps 0, 0, 0, then 31*0+7 = 7.
        result = 31 * result + (pendingWindowInDays ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleKeyDeletionResponse

        if (deletionDate != other.deletionDate) return false
        if (keyId != other.keyId) return false
        if (keyState != other.keyState) return false
        if (pendingWindowInDays != other.pendingWindowInDays) return false

        return true
    }

    /**
     * The block runs on a builder already holding this instance's values, so it overrides only
     * what it sets and leaves the original untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): ScheduleKeyDeletionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deletionDate: Instant? = null
        public var keyId: String? = null
        public var keyState: KeyState? = null
        public var pendingWindowInDays: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduleKeyDeletionResponse) : this() {
            this.deletionDate = x.deletionDate
            this.keyId = x.keyId
            this.keyState = x.keyState
            this.pendingWindowInDays = x.pendingWindowInDays
        }

        @PublishedApi
        internal fun build(): ScheduleKeyDeletionResponse = ScheduleKeyDeletionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
