/*
 * Pairs an optional name with an optional retention period in days, held in an immutable object
 * filled through a Builder. invoke starts from empty fields and copy starts from this instance's
 * fields, and both end in build(). Equality requires both fields to match, with null equal only to
 * null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RetentionConfiguration private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val retentionPeriodInDays: Int? = builder.retentionPeriodInDays

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetentionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetentionConfiguration(")
        append("name=$name,")
        append("retentionPeriodInDays=$retentionPeriodInDays")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // The Int is added directly as its own hash and null counts as 0: name null with 7 days
        // gives 31 * 0 + 7 = 7.
        result = 31 * result + (retentionPeriodInDays ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetentionConfiguration

        if (name != other.name) return false
        // Compares boxed Int? values by value, so two separately built configs with 30 days are
        // equal.
        if (retentionPeriodInDays != other.retentionPeriodInDays) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RetentionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var retentionPeriodInDays: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetentionConfiguration) : this() {
            this.name = x.name
            this.retentionPeriodInDays = x.retentionPeriodInDays
        }

        @PublishedApi
        internal fun build(): RetentionConfiguration = RetentionConfiguration(this)

        // Both fields are optional, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
