/*
 * Wraps one nullable locationArn in an immutable value made through Builder. The companion invoke
 * builds from scratch, while copy starts from an existing instance, and equality, hashing and
 * printing all use only that field.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationFsxWindowsResponse private constructor(builder: Builder) {
    public val locationArn: String? = builder.locationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateLocationFsxWindowsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateLocationFsxWindowsResponse(")
        append("locationArn=$locationArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is locationArn's own hash, falling back to 0 for null.
        var result = locationArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLocationFsxWindowsResponse

        if (locationArn != other.locationArn) return false

        return true
    }

    /**
     * Seeds a Builder with this locationArn, so an empty block gives an equal copy and a block
     * that sets locationArn gives a changed one.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateLocationFsxWindowsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var locationArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateLocationFsxWindowsResponse) : this() {
            this.locationArn = x.locationArn
        }

        @PublishedApi
        internal fun build(): CreateLocationFsxWindowsResponse = CreateLocationFsxWindowsResponse(this)

        // Hands back the same builder without modifying it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
