/*
 * Response value with read-only fields holding a next marker, a nullable list of
 * RotationsListEntry items and a truncated flag, read from a Builder at construction. Because the
 * constructor is private, instances come only from the companion invoke or copy, and the three
 * fields drive equals, hashCode and toString alike.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListKeyRotationsResponse private constructor(builder: Builder) {
    public val nextMarker: String? = builder.nextMarker
    /**
     * Holds the list reference passed to the builder; this class does not copy or wrap it.
     */
    public val rotations: List<RotationsListEntry>? = builder.rotations
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListKeyRotationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListKeyRotationsResponse(")
        append("nextMarker=$nextMarker,")
        // The list is printed through its own toString, so the output grows with the number of
        // rotation entries.
        append("rotations=$rotations,")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextMarker?.hashCode() ?: 0
        result = 31 * result + (rotations?.hashCode() ?: 0)
        result = 31 * result + (truncated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListKeyRotationsResponse

        if (nextMarker != other.nextMarker) return false
        if (rotations != other.rotations) return false
        if (truncated != other.truncated) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListKeyRotationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextMarker: String? = null
        public var rotations: List<RotationsListEntry>? = null
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListKeyRotationsResponse) : this() {
            this.nextMarker = x.nextMarker
            this.rotations = x.rotations
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): ListKeyRotationsResponse = ListKeyRotationsResponse(this)

        // Leaves every field as it is and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
