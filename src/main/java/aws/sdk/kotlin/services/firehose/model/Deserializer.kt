/*
 * Holds an optional choice of two JSON deserializer configurations, hiveJsonSerDe and
 * openXJsonSerDe, as an immutable value built through the nested Builder. Each has an inline
 * helper that builds its nested value from a block. build checks nothing, so both, one or neither
 * may be set in the result. equals and hashCode combine both fields in order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Deserializer private constructor(builder: Builder) {
    /**
     * Nullable; if both fields are null the object carries no configuration at all.
     */
    public val hiveJsonSerDe: HiveJsonSerDe? = builder.hiveJsonSerDe
    public val openXJsonSerDe: OpenXJsonSerDe? = builder.openXJsonSerDe

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Deserializer = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Deserializer(")
        append("hiveJsonSerDe=$hiveJsonSerDe,")
        append("openXJsonSerDe=$openXJsonSerDe")
        append(")")
    }

    override fun hashCode(): Int {
        var result = hiveJsonSerDe?.hashCode() ?: 0
        // With only openXJsonSerDe set, the result is 31 * 0 plus its hash, which is just its
        // hash.
        result = 31 * result + (openXJsonSerDe?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Deserializer

        if (hiveJsonSerDe != other.hiveJsonSerDe) return false
        if (openXJsonSerDe != other.openXJsonSerDe) return false

        return true
    }

    /**
     * The new Builder starts with the same two references, so both nested objects are shared
     * unless the block replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): Deserializer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hiveJsonSerDe: HiveJsonSerDe? = null
        public var openXJsonSerDe: OpenXJsonSerDe? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Deserializer) : this() {
            this.hiveJsonSerDe = x.hiveJsonSerDe
            this.openXJsonSerDe = x.openXJsonSerDe
        }

        @PublishedApi
        internal fun build(): Deserializer = Deserializer(this)

        // Setting this does not clear openXJsonSerDe; the two fields are independent here.
        public fun hiveJsonSerDe(block: HiveJsonSerDe.Builder.() -> Unit) {
            this.hiveJsonSerDe = HiveJsonSerDe.Builder().apply(block).build()
        }

        // Builds a fresh OpenXJsonSerDe from the block and replaces any earlier value.
        public fun openXJsonSerDe(block: OpenXJsonSerDe.Builder.() -> Unit) {
            this.openXJsonSerDe = OpenXJsonSerDe.Builder().apply(block).build()
        }

        // No required fields, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
