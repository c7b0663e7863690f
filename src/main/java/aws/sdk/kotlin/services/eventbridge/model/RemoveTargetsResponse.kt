/*
 * Carries the result of a remove-targets call: the entries that failed and how many failed, both
 * nullable. It is assembled by Builder.build, reached from invoke or copy, and the two fields are
 * fixed once built. The count and the list are stored independently of each other.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveTargetsResponse private constructor(builder: Builder) {
    public val failedEntries: List<RemoveTargetsResultEntry>? = builder.failedEntries
    public val failedEntryCount: Int? = builder.failedEntryCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoveTargetsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveTargetsResponse(")
        append("failedEntries=$failedEntries,")
        append("failedEntryCount=$failedEntryCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = failedEntries?.hashCode() ?: 0
        // The count enters the hash as its Int value, so count 5 with a null list hashes to 5. A
        // null count adds the same 0 as a count of 0.
        result = 31 * result + (failedEntryCount ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveTargetsResponse

        if (failedEntries != other.failedEntries) return false
        if (failedEntryCount != other.failedEntryCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RemoveTargetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failedEntries: List<RemoveTargetsResultEntry>? = null
        // Stays null unless assigned; copy carries over the previous value.
        public var failedEntryCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemoveTargetsResponse) : this() {
            this.failedEntries = x.failedEntries
            this.failedEntryCount = x.failedEntryCount
        }

        @PublishedApi
        internal fun build(): RemoveTargetsResponse = RemoveTargetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
