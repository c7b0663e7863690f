/*
 * Short record of a trail holding its home region, name and ARN, all nullable. It is filled
 * through the nested Builder, either fresh or seeded from an existing value by copy. equals and
 * hashCode use the three fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TrailInfo private constructor(builder: Builder) {
    public val homeRegion: String? = builder.homeRegion
    public val name: String? = builder.name
    public val trailArn: String? = builder.trailArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TrailInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrailInfo(")
        append("homeRegion=$homeRegion,")
        append("name=$name,")
        append("trailArn=$trailArn")
        append(")")
    }

    /**
     * Folds the three hashes with multiplier 31, counting null as 0. With homeRegion null, name
     * hashing to 2 and trailArn hashing to 3, the result is 31·(31·0+2)+3 = 65.
     */
    override fun hashCode(): Int {
        var result = homeRegion?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (trailArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TrailInfo

        if (homeRegion != other.homeRegion) return false
        if (name != other.name) return false
        if (trailArn != other.trailArn) return false

        return true
    }

    /**
     * Passing no block returns an equal but separate TrailInfo.
     */
    public fun copy(block: Builder.() -> Unit = {}): TrailInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var homeRegion: String? = null
        public var name: String? = null
        public var trailArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TrailInfo) : this() {
            this.homeRegion = x.homeRegion
            this.name = x.name
            this.trailArn = x.trailArn
        }

        @PublishedApi
        internal fun build(): TrailInfo = TrailInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
