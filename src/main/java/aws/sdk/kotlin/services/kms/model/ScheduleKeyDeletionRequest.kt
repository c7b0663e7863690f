/*
 * Holds a key id and an optional number of days for the waiting window before deletion. Neither
 * field is checked or bounded here, so zero, negative or null values are passed through as given.
 * It is built through Builder with invoke, or from an existing request with copy. equals and
 * hashCode use both fields.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScheduleKeyDeletionRequest private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    /**
     * Null means no window was given in the request. It is not turned into a default number.
     */
    public val pendingWindowInDays: Int? = builder.pendingWindowInDays

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduleKeyDeletionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleKeyDeletionRequest(")
        append("keyId=$keyId,")
        append("pendingWindowInDays=$pendingWindowInDays")
        append(")")
    }

    /**
     * An Int adds its own value, and null adds 0. For example, keyId null with a window of 7 gives
     * 31 * 0 + 7 = 7, which is the same hash as a window of 7 with any keyId whose hash is 0.
     */
    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        result = 31 * result + (pendingWindowInDays ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleKeyDeletionRequest

        if (keyId != other.keyId) return false
        // A null window does not equal a window of 0, even though both add 0 to the hash.
        if (pendingWindowInDays != other.pendingWindowInDays) return false

        return true
    }

    /**
     * Useful for changing only pendingWindowInDays while keeping the same keyId.
     */
    public fun copy(block: Builder.() -> Unit = {}): ScheduleKeyDeletionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        // Stays null unless it is assigned, and build() copies whatever value is here without
        // checking it.
        public var pendingWindowInDays: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduleKeyDeletionRequest) : this() {
            this.keyId = x.keyId
            this.pendingWindowInDays = x.pendingWindowInDays
        }

        @PublishedApi
        internal fun build(): ScheduleKeyDeletionRequest = ScheduleKeyDeletionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
