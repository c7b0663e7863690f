/*
 * Holds an immutable request of three optional values: locationArn, a FsxUpdateProtocol and
 * subdirectory. Callers fill a Builder inside a lambda given to invoke or copy. build() then
 * copies the builder's current fields into read-only properties. equals and hashCode use all three
 * fields, in declaration order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationFsxOntapRequest private constructor(builder: Builder) {
    public val locationArn: String? = builder.locationArn
    public val protocol: FsxUpdateProtocol? = builder.protocol
    public val subdirectory: String? = builder.subdirectory

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationFsxOntapRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationFsxOntapRequest(")
        append("locationArn=$locationArn,")
        append("protocol=$protocol,")
        append("subdirectory=$subdirectory")
        append(")")
    }

    /**
     * Combines the fields with multiplier 31, and a null counts as 0. With only locationArn set,
     * hashing to a, the result is (31 * a + 0) * 31 + 0 = 961a. With only subdirectory set,
     * hashing to h, the result is h.
     */
    override fun hashCode(): Int {
        var result = locationArn?.hashCode() ?: 0
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationFsxOntapRequest

        if (locationArn != other.locationArn) return false
        // Protocol equality relies on FsxUpdateProtocol's own equals.
        if (protocol != other.protocol) return false
        if (subdirectory != other.subdirectory) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationFsxOntapRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var locationArn: String? = null
        public var protocol: FsxUpdateProtocol? = null
        public var subdirectory: String? = null

        @PublishedApi
        internal constructor()

        // Assigns references, so the new builder points at the same protocol object as the source
        // instance.
        @PublishedApi
        internal constructor(x: UpdateLocationFsxOntapRequest) : this() {
            this.locationArn = x.locationArn
            this.protocol = x.protocol
            this.subdirectory = x.subdirectory
        }

        @PublishedApi
        internal fun build(): UpdateLocationFsxOntapRequest = UpdateLocationFsxOntapRequest(this)

        // Builds a fresh FsxUpdateProtocol from the block and replaces any protocol set earlier,
        // with no merging. Calling it twice keeps only the second result.
        public fun protocol(block: FsxUpdateProtocol.Builder.() -> Unit) {
            this.protocol = FsxUpdateProtocol.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
