/*
 * Immutable trio of optional integers (catchIndex, retryBackoffIntervalSeconds, retryIndex)
 * created through the nested Builder. It can be built from scratch with the companion invoke or
 * from an existing value with copy. Equality and hashing use all three in declared order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InspectionErrorDetails private constructor(builder: Builder) {
    public val catchIndex: Int? = builder.catchIndex
    public val retryBackoffIntervalSeconds: Int? = builder.retryBackoffIntervalSeconds
    public val retryIndex: Int? = builder.retryIndex

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InspectionErrorDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InspectionErrorDetails(")
        append("catchIndex=$catchIndex,")
        append("retryBackoffIntervalSeconds=$retryBackoffIntervalSeconds,")
        append("retryIndex=$retryIndex")
        append(")")
    }

    override fun hashCode(): Int {
        // Ints hash as their own value. For catchIndex=1, retryBackoffIntervalSeconds=2 and
        // retryIndex=3, the result is 31*(31*1+2)+3 = 1026. A null counts as 0, so a null field
        // and a 0 field hash alike but are still unequal under equals.
        var result = catchIndex ?: 0
        result = 31 * result + (retryBackoffIntervalSeconds ?: 0)
        result = 31 * result + (retryIndex ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InspectionErrorDetails

        if (catchIndex != other.catchIndex) return false
        if (retryBackoffIntervalSeconds != other.retryBackoffIntervalSeconds) return false
        if (retryIndex != other.retryIndex) return false

        return true
    }

    /**
     * Returns a new instance; for example, copy { retryIndex = null } keeps the other two values.
     */
    public fun copy(block: Builder.() -> Unit = {}): InspectionErrorDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catchIndex: Int? = null
        public var retryBackoffIntervalSeconds: Int? = null
        public var retryIndex: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InspectionErrorDetails) : this() {
            this.catchIndex = x.catchIndex
            this.retryBackoffIntervalSeconds = x.retryBackoffIntervalSeconds
            this.retryIndex = x.retryIndex
        }

        @PublishedApi
        internal fun build(): InspectionErrorDetails = InspectionErrorDetails(this)

        // Hands back the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
