/*
 * Immutable request holding one optional day count, built through a Builder via the companion
 * invoke or copy; the value is passed through unchecked, so null, zero or negative numbers all
 * build.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutRetentionConfigurationRequest private constructor(builder: Builder) {
    public val retentionPeriodInDays: Int? = builder.retentionPeriodInDays

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutRetentionConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRetentionConfigurationRequest(")
        append("retentionPeriodInDays=$retentionPeriodInDays")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so 30 days gives hash 30, while null gives 0, the same as an
        // explicit 0.
        var result = retentionPeriodInDays ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutRetentionConfigurationRequest

        if (retentionPeriodInDays != other.retentionPeriodInDays) return false

        return true
    }

    /**
     * copy starts from the current day count; for example, copy { retentionPeriodInDays = 90 }
     * changes only that value, and an empty lambda yields an equal instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutRetentionConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var retentionPeriodInDays: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutRetentionConfigurationRequest) : this() {
            this.retentionPeriodInDays = x.retentionPeriodInDays
        }

        @PublishedApi
        internal fun build(): PutRetentionConfigurationRequest = PutRetentionConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
