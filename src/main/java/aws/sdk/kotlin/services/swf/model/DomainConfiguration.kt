/*
 * Wraps a single optional retention setting that is stored as a String. The class does no parsing
 * or range check, so build passes any text through unchanged, and the value reaches
 * DescribeDomainResponse through its configuration helper.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DomainConfiguration private constructor(builder: Builder) {
    public val workflowExecutionRetentionPeriodInDays: String? = builder.workflowExecutionRetentionPeriodInDays

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DomainConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DomainConfiguration(")
        append("workflowExecutionRetentionPeriodInDays=$workflowExecutionRetentionPeriodInDays")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field, the hash is that string's hash, or 0 when it is null.
        var result = workflowExecutionRetentionPeriodInDays?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DomainConfiguration

        if (workflowExecutionRetentionPeriodInDays != other.workflowExecutionRetentionPeriodInDays) return false

        return true
    }

    /**
     * copy keeps the retention value unless the block assigns it. Assigning null inside the block
     * clears it.
     */
    public fun copy(block: Builder.() -> Unit = {}): DomainConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var workflowExecutionRetentionPeriodInDays: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DomainConfiguration) : this() {
            this.workflowExecutionRetentionPeriodInDays = x.workflowExecutionRetentionPeriodInDays
        }

        @PublishedApi
        internal fun build(): DomainConfiguration = DomainConfiguration(this)

        // Returns the builder unchanged, because the class has no required field to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
