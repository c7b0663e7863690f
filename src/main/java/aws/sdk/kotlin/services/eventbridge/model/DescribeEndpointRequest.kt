/*
 * Holds two optional values, homeRegion and name, for a describe-endpoint call. Callers fill a
 * Builder through invoke or copy, and build passes it to the private constructor, which reads both
 * fields once. toString, hashCode and equals take homeRegion first and name second. A field left
 * unset stays null.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEndpointRequest private constructor(builder: Builder) {
    public val homeRegion: String? = builder.homeRegion
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEndpointRequest(")
        append("homeRegion=$homeRegion,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines two hashes as 31 * homeRegionHash + nameHash, with 0 for null. For example,
        // hashes 2 and 3 give 31*2+3 = 65, while a null homeRegion leaves just the name's hash.
        var result = homeRegion?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEndpointRequest

        // Both fields must match, so two requests with the same name but different home regions
        // are not equal.
        if (homeRegion != other.homeRegion) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeEndpointRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var homeRegion: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEndpointRequest) : this() {
            this.homeRegion = x.homeRegion
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DescribeEndpointRequest = DescribeEndpointRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
