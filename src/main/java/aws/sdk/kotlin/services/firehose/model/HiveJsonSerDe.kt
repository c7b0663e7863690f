/*
 * Holds an optional list of timestamp format strings, built through the companion invoke or copy
 * and a Builder whose build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HiveJsonSerDe private constructor(builder: Builder) {
    /**
     * Keeps the list reference the builder held; equals compares lists element by element, so
     * order counts, and a null list differs from an empty one.
     */
    public val timestampFormats: List<String>? = builder.timestampFormats

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HiveJsonSerDe = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HiveJsonSerDe(")
        append("timestampFormats=$timestampFormats")
        append(")")
    }

    /**
     * With one field the hash is just the list's hash, or 0 when the list is null.
     */
    override fun hashCode(): Int {
        var result = timestampFormats?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HiveJsonSerDe

        if (timestampFormats != other.timestampFormats) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): HiveJsonSerDe = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var timestampFormats: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HiveJsonSerDe) : this() {
            this.timestampFormats = x.timestampFormats
        }

        @PublishedApi
        internal fun build(): HiveJsonSerDe = HiveJsonSerDe(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
