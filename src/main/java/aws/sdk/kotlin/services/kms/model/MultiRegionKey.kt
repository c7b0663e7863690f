/*
 * Pairs an ARN string with a Region string, both nullable. Instances are built through Builder,
 * and copy starts from the current values. Equality and hashing depend on exactly these two
 * fields, so two keys with the same ARN and Region are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MultiRegionKey private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val region: String? = builder.region

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MultiRegionKey = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MultiRegionKey(")
        append("arn=$arn,")
        append("region=$region")
        append(")")
    }

    /**
     * For example, with arn null and region "r", the result is 31 * 0 + "r".hashCode(), which is
     * just the Region's hash.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MultiRegionKey

        if (arn != other.arn) return false
        if (region != other.region) return false

        return true
    }

    /**
     * Fields that the block leaves alone keep their current values.
     */
    public fun copy(block: Builder.() -> Unit = {}): MultiRegionKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var region: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MultiRegionKey) : this() {
            this.arn = x.arn
            this.region = x.region
        }

        @PublishedApi
        internal fun build(): MultiRegionKey = MultiRegionKey(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
