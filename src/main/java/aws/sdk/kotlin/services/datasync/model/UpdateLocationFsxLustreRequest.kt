/*
 * Holds two optional strings, locationArn and subdirectory, as an immutable value built from a
 * mutable builder. invoke and copy run a caller's block on a Builder, and build() reads the
 * builder's fields once into read-only properties. equals and hashCode both use exactly those two
 * fields, in the same order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationFsxLustreRequest private constructor(builder: Builder) {
    public val locationArn: String? = builder.locationArn
    public val subdirectory: String? = builder.subdirectory

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationFsxLustreRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationFsxLustreRequest(")
        append("locationArn=$locationArn,")
        append("subdirectory=$subdirectory")
        append(")")
    }

    /**
     * Folds the fields with multiplier 31, and a null counts as 0. For example, with locationArn
     * null and subdirectory hashing to h, the result is 31 * 0 + h = h.
     */
    override fun hashCode(): Int {
        var result = locationArn?.hashCode() ?: 0
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationFsxLustreRequest

        if (locationArn != other.locationArn) return false
        if (subdirectory != other.subdirectory) return false

        return true
    }

    /**
     * The builder starts filled with this instance's values, so only the properties the block
     * assigns differ in the result. This instance is not changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationFsxLustreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var locationArn: String? = null
        public var subdirectory: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLocationFsxLustreRequest) : this() {
            this.locationArn = x.locationArn
            this.subdirectory = x.subdirectory
        }

        @PublishedApi
        internal fun build(): UpdateLocationFsxLustreRequest = UpdateLocationFsxLustreRequest(this)

        // Returns the builder unchanged, with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
