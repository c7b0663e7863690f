/*
 * Wraps the single optional workerName reported when an activity starts as an immutable value; it
 * is built only through Builder, by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivityStartedEventDetails private constructor(builder: Builder) {
    public val workerName: String? = builder.workerName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActivityStartedEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivityStartedEventDetails(")
        append("workerName=$workerName")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just workerName's hash, or 0 when it is null, so an empty
        // instance hashes to 0.
        var result = workerName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of this exact class with an equal workerName compares equal; two
        // instances whose workerName is null are equal.
        if (other == null || this::class != other::class) return false

        other as ActivityStartedEventDetails

        if (workerName != other.workerName) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this workerName, so a block that sets nothing yields an
     * equal but distinct object.
     */
    public fun copy(block: Builder.() -> Unit = {}): ActivityStartedEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var workerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActivityStartedEventDetails) : this() {
            this.workerName = x.workerName
        }

        @PublishedApi
        internal fun build(): ActivityStartedEventDetails = ActivityStartedEventDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
