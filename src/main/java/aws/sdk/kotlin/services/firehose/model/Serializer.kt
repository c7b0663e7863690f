/*
 * Holds two optional nested serializer settings as an immutable value, and each one may be
 * assigned directly or built in place through a nested builder block. Both, one or neither may be
 * set, and nothing here enforces a choice between them. Equality and hashing defer to the nested
 * objects' own equals and hashCode.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Serializer private constructor(builder: Builder) {
    public val orcSerDe: OrcSerDe? = builder.orcSerDe
    public val parquetSerDe: ParquetSerDe? = builder.parquetSerDe

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Serializer = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Serializer(")
        append("orcSerDe=$orcSerDe,")
        append("parquetSerDe=$parquetSerDe")
        append(")")
    }

    /**
     * A null nested value counts as 0 in the hash.
     */
    override fun hashCode(): Int {
        var result = orcSerDe?.hashCode() ?: 0
        result = 31 * result + (parquetSerDe?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Serializer

        if (orcSerDe != other.orcSerDe) return false
        if (parquetSerDe != other.parquetSerDe) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Serializer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var orcSerDe: OrcSerDe? = null
        public var parquetSerDe: ParquetSerDe? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Serializer) : this() {
            // Copies references, so a copy shares the same nested objects as the instance it came
            // from.
            this.orcSerDe = x.orcSerDe
            this.parquetSerDe = x.parquetSerDe
        }

        @PublishedApi
        internal fun build(): Serializer = Serializer(this)

        // Builds a fresh nested value from a new builder and replaces any earlier one, so two
        // calls do not merge their settings.
        public fun orcSerDe(block: OrcSerDe.Builder.() -> Unit) {
            this.orcSerDe = OrcSerDe.Builder().apply(block).build()
        }

        public fun parquetSerDe(block: ParquetSerDe.Builder.() -> Unit) {
            this.parquetSerDe = ParquetSerDe.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
