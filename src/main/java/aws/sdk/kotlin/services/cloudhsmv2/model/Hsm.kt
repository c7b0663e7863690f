/*
 * Holds five nullable text fields as an immutable value that can only be made through its nested
 * Builder. A caller fills a Builder inside a lambda given to the companion invoke or to copy.
 * build then passes that Builder to the private constructor, which reads each field once, so later
 * changes to the Builder never reach the built object. toString, hashCode and equals all cover the
 * same five fields in the same order, so objects with equal fields behave alike as map keys.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Hsm private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone
    public val clusterId: String? = builder.clusterId
    public val eniId: String? = builder.eniId
    public val eniIp: String? = builder.eniIp
    public val hsmId: String? = builder.hsmId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Hsm = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Hsm(")
        append("availabilityZone=$availabilityZone,")
        append("clusterId=$clusterId,")
        append("eniId=$eniId,")
        append("eniIp=$eniIp,")
        append("hsmId=$hsmId")
        append(")")
    }

    /**
     * Folds the fields with the multiplier 31, counting null as 0 and letting Int overflow wrap.
     * With only hsmId set, the result is just hsmId.hashCode(), because every earlier step stays
     * 0.
     */
    override fun hashCode(): Int {
        var result = availabilityZone?.hashCode() ?: 0
        result = 31 * result + (clusterId?.hashCode() ?: 0)
        result = 31 * result + (eniId?.hashCode() ?: 0)
        result = 31 * result + (eniIp?.hashCode() ?: 0)
        result = 31 * result + (hsmId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check comes first, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as Hsm

        if (availabilityZone != other.availabilityZone) return false
        if (clusterId != other.clusterId) return false
        if (eniId != other.eniId) return false
        if (eniIp != other.eniIp) return false
        if (hsmId != other.hsmId) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this object's values, and the default empty block yields
     * an equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): Hsm = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var availabilityZone: String? = null
        public var clusterId: String? = null
        public var eniId: String? = null
        public var eniIp: String? = null
        public var hsmId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Hsm) : this() {
            this.availabilityZone = x.availabilityZone
            this.clusterId = x.clusterId
            this.eniId = x.eniId
            this.eniIp = x.eniIp
            this.hsmId = x.hsmId
        }

        @PublishedApi
        internal fun build(): Hsm = Hsm(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
