/*
 * Filters closed executions by a single required close status, built through a DSL-style builder.
 * The companion invoke and copy both fill a Builder and call build. build hands the builder to the
 * private constructor, which reads Builder.status and throws IllegalArgumentException from
 * requireNotNull if it is still null. Equality, hashing and text output depend only on status.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Used to filter the closed executions in visibility APIs by their close status.
 */
public class CloseStatusFilter private constructor(builder: Builder) {
    /**
     * The close status that must match the close status of an execution for it to meet the criteria of this filter. This
     * parameter is required.
     */
    public val status: aws.sdk.kotlin.services.swf.model.CloseStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        /**
         * Runs the block on a fresh Builder, so a block that never assigns status makes build
         * fail.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.swf.model.CloseStatusFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloseStatusFilter(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int = status.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloseStatusFilter

        if (status != other.status) return false

        return true
    }

    /**
     * Seeds the builder with this instance's status, so an empty block yields an equal but
     * distinct object.
     */
    public fun copy(block: Builder.() -> Unit = {}): CloseStatusFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The close status that must match the close status of an execution for it to meet the criteria of this filter. This
         * parameter is required.
         */
        public var status: aws.sdk.kotlin.services.swf.model.CloseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.swf.model.CloseStatusFilter) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.swf.model.CloseStatusFilter = CloseStatusFilter(this)

        // Replaces a missing status with CloseStatus.SdkUnknown("no value provided"), so a later
        // build no longer throws for status. A status that is already set is kept.
        internal fun correctErrors(): Builder {
            if (status == null) status = CloseStatus.SdkUnknown("no value provided")

            return this
        }
    }
}
