/*
 * Immutable result of listing studios that pairs an optional marker with an optional list of
 * StudioSummary values. The Builder collects both values, and build copies them into read-only
 * properties. equals, hashCode and toString all cover exactly these two fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStudiosResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val studios: List<StudioSummary>? = builder.studios

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStudiosResponse = Builder().apply(block).build()
    }

    /**
     * Prints the fields in declaration order and shows null literally, for example
     * ListStudiosResponse(marker=null,studios=null).
     */
    override fun toString(): String = buildString {
        append("ListStudiosResponse(")
        append("marker=$marker,")
        append("studios=$studios")
        append(")")
    }

    /**
     * With marker null and studios an empty list, the result is 31 * 0 + 1 = 1, because an empty
     * list hashes to 1.
     */
    override fun hashCode(): Int {
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (studios?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStudiosResponse

        if (marker != other.marker) return false
        if (studios != other.studios) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListStudiosResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var studios: List<StudioSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStudiosResponse) : this() {
            this.marker = x.marker
            this.studios = x.studios
        }

        @PublishedApi
        internal fun build(): ListStudiosResponse = ListStudiosResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
