/*
 * Holds the two parts returned when describing an activity type, its configuration and its type
 * info, as an immutable value. Each part can be set on the Builder directly or built in place
 * through a nested builder function, and equality, hashing and toString all cover the two parts in
 * the same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeActivityTypeResponse private constructor(builder: Builder) {
    public val configuration: ActivityTypeConfiguration? = builder.configuration
    public val typeInfo: ActivityTypeInfo? = builder.typeInfo

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeActivityTypeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeActivityTypeResponse(")
        append("configuration=$configuration,")
        append("typeInfo=$typeInfo")
        append(")")
    }

    override fun hashCode(): Int {
        // With only typeInfo set the hash is 31 * 0 plus the typeInfo hashCode; with both fields
        // null it is 0.
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (typeInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeActivityTypeResponse

        if (configuration != other.configuration) return false
        if (typeInfo != other.typeInfo) return false

        return true
    }

    /**
     * Builds a new response from this one's values; the nested configuration and typeInfo objects
     * are passed by reference, so the copy shares them unless the block replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeActivityTypeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: ActivityTypeConfiguration? = null
        public var typeInfo: ActivityTypeInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeActivityTypeResponse) : this() {
            this.configuration = x.configuration
            this.typeInfo = x.typeInfo
        }

        @PublishedApi
        internal fun build(): DescribeActivityTypeResponse = DescribeActivityTypeResponse(this)

        public fun configuration(block: ActivityTypeConfiguration.Builder.() -> Unit) {
            this.configuration = ActivityTypeConfiguration.Builder().apply(block).build()
        }

        // Each call starts a fresh ActivityTypeInfo builder, so fields set in an earlier call or
        // carried in by copy are not kept.
        public fun typeInfo(block: ActivityTypeInfo.Builder.() -> Unit) {
            this.typeInfo = ActivityTypeInfo.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
