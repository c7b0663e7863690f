/*
 * Read-only snapshot of eight optional fields, two of them Instant timestamps and one a
 * ConformancePackState, assembled through a Builder and never validated, so any mix of nulls
 * builds. Construction runs from the companion invoke or copy, through the Builder, into the
 * private constructor, which reads each builder field once. Because the properties are vals,
 * reassigning a builder field later does not change an instance that is already built. equals,
 * hashCode and toString all follow the same field order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ConformancePackStatusDetail private constructor(builder: Builder) {
    public val conformancePackArn: String? = builder.conformancePackArn
    public val conformancePackId: String? = builder.conformancePackId
    public val conformancePackName: String? = builder.conformancePackName
    /**
     * Holds the wrapper instead of a raw string. Two states compare by their value, because
     * SdkUnknown is a data class.
     */
    public val conformancePackState: ConformancePackState? = builder.conformancePackState
    public val conformancePackStatusReason: String? = builder.conformancePackStatusReason
    public val lastUpdateCompletedTime: Instant? = builder.lastUpdateCompletedTime
    public val lastUpdateRequestedTime: Instant? = builder.lastUpdateRequestedTime
    public val stackArn: String? = builder.stackArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConformancePackStatusDetail = Builder().apply(block).build()
    }

    /**
     * Prints every field, with unset ones shown as null, separated by commas inside parentheses
     * after the class name.
     */
    override fun toString(): String = buildString {
        append("ConformancePackStatusDetail(")
        append("conformancePackArn=$conformancePackArn,")
        append("conformancePackId=$conformancePackId,")
        append("conformancePackName=$conformancePackName,")
        append("conformancePackState=$conformancePackState,")
        append("conformancePackStatusReason=$conformancePackStatusReason,")
        append("lastUpdateCompletedTime=$lastUpdateCompletedTime,")
        append("lastUpdateRequestedTime=$lastUpdateRequestedTime,")
        append("stackArn=$stackArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the eight fields in declared order. With only stackArn set, every earlier step
        // leaves 0, so the result equals the hash of stackArn.
        var result = conformancePackArn?.hashCode() ?: 0
        result = 31 * result + (conformancePackId?.hashCode() ?: 0)
        result = 31 * result + (conformancePackName?.hashCode() ?: 0)
        result = 31 * result + (conformancePackState?.hashCode() ?: 0)
        result = 31 * result + (conformancePackStatusReason?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateCompletedTime?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateRequestedTime?.hashCode() ?: 0)
        result = 31 * result + (stackArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so null or a value of any other type is unequal.
        if (other == null || this::class != other::class) return false

        other as ConformancePackStatusDetail

        // The checks stop at the first field that differs. Instant values are compared with their
        // own equals.
        if (conformancePackArn != other.conformancePackArn) return false
        if (conformancePackId != other.conformancePackId) return false
        if (conformancePackName != other.conformancePackName) return false
        if (conformancePackState != other.conformancePackState) return false
        if (conformancePackStatusReason != other.conformancePackStatusReason) return false
        if (lastUpdateCompletedTime != other.lastUpdateCompletedTime) return false
        if (lastUpdateRequestedTime != other.lastUpdateRequestedTime) return false
        if (stackArn != other.stackArn) return false

        return true
    }

    /**
     * With the default empty block, this returns an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConformancePackStatusDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackArn: String? = null
        public var conformancePackId: String? = null
        public var conformancePackName: String? = null
        public var conformancePackState: ConformancePackState? = null
        public var conformancePackStatusReason: String? = null
        public var lastUpdateCompletedTime: Instant? = null
        public var lastUpdateRequestedTime: Instant? = null
        public var stackArn: String? = null

        @PublishedApi
        internal constructor()

        // Seeds every builder field from an existing instance, so copy starts from the current
        // values.
        @PublishedApi
        internal constructor(x: ConformancePackStatusDetail) : this() {
            this.conformancePackArn = x.conformancePackArn
            this.conformancePackId = x.conformancePackId
            this.conformancePackName = x.conformancePackName
            this.conformancePackState = x.conformancePackState
            this.conformancePackStatusReason = x.conformancePackStatusReason
            this.lastUpdateCompletedTime = x.lastUpdateCompletedTime
            this.lastUpdateRequestedTime = x.lastUpdateRequestedTime
            this.stackArn = x.stackArn
        }

        @PublishedApi
        internal fun build(): ConformancePackStatusDetail = ConformancePackStatusDetail(this)

        // Nothing needs correcting here, because every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
