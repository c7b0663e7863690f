/*
 * Holds one optional label for an operating system release and can only be created through
 * Builder.build, reached through invoke or copy. With a single field, equality, hashing and
 * printing all depend on label alone.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OsRelease private constructor(builder: Builder) {
    public val label: String? = builder.label

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OsRelease = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OsRelease(")
        append("label=$label")
        append(")")
    }

    /**
     * The hash is the label's string hash, or 0 when the label is null, so a null label and any
     * label hashing to 0 collide, while equals still separates them.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OsRelease

        // Two instances are equal exactly when their labels are equal, including when both are
        // null.
        if (label != other.label) return false

        return true
    }

    /**
     * With no block the copy keeps the same label; setting label to null in the block clears it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): OsRelease = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var label: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OsRelease) : this() {
            this.label = x.label
        }

        @PublishedApi
        internal fun build(): OsRelease = OsRelease(this)

        // Returns the builder as it is; a missing label is not treated as an error.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
