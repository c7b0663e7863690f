/*
 * Carries four nullable settings for a map-run update, read once from a Builder into read-only
 * vals. invoke runs a caller block on an empty Builder. copy first seeds the Builder with this
 * instance's values, so only the fields the block assigns change. Both paths end in build. Any
 * property may stay null, and nothing checks the values before construction.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateMapRunRequest private constructor(builder: Builder) {
    public val mapRunArn: String? = builder.mapRunArn
    public val maxConcurrency: Int? = builder.maxConcurrency
    public val toleratedFailureCount: Long? = builder.toleratedFailureCount
    public val toleratedFailurePercentage: Float? = builder.toleratedFailurePercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateMapRunRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateMapRunRequest(")
        append("mapRunArn=$mapRunArn,")
        append("maxConcurrency=$maxConcurrency,")
        append("toleratedFailureCount=$toleratedFailureCount,")
        append("toleratedFailurePercentage=$toleratedFailurePercentage")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, and a null counts as 0.
     * maxConcurrency is added as its raw Int. With only maxConcurrency = 5 set, the steps give 0,
     * then 5, then 31*5 = 155, then 31*155 = 4805.
     */
    override fun hashCode(): Int {
        var result = mapRunArn?.hashCode() ?: 0
        result = 31 * result + (maxConcurrency ?: 0)
        result = 31 * result + (toleratedFailureCount?.hashCode() ?: 0)
        result = 31 * result + (toleratedFailurePercentage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMapRunRequest

        if (mapRunArn != other.mapRunArn) return false
        if (maxConcurrency != other.maxConcurrency) return false
        if (toleratedFailureCount != other.toleratedFailureCount) return false
        if (toleratedFailurePercentage != other.toleratedFailurePercentage) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateMapRunRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mapRunArn: String? = null
        public var maxConcurrency: Int? = null
        public var toleratedFailureCount: Long? = null
        public var toleratedFailurePercentage: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateMapRunRequest) : this() {
            this.mapRunArn = x.mapRunArn
            this.maxConcurrency = x.maxConcurrency
            this.toleratedFailureCount = x.toleratedFailureCount
            this.toleratedFailurePercentage = x.toleratedFailurePercentage
        }

        @PublishedApi
        internal fun build(): UpdateMapRunRequest = UpdateMapRunRequest(this)

        // Makes no change and returns the same Builder, so build receives the values exactly as
        // they were set, nulls included.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
