/*
 * Holds an optional application string and an optional prefix string as an immutable filter value.
 * It is built through the nested Builder via invoke or copy, with equality and hashing over both
 * strings.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReleaseLabelFilter private constructor(builder: Builder) {
    public val application: String? = builder.application
    public val prefix: String? = builder.prefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ReleaseLabelFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReleaseLabelFilter(")
        append("application=$application,")
        // Prints both fields, so a filter with neither field set shows
        // ReleaseLabelFilter(application=null,prefix=null).
        append("prefix=$prefix")
        append(")")
    }

    override fun hashCode(): Int {
        var result = application?.hashCode() ?: 0
        // The result is the application hash times 31 plus the prefix hash, with nulls as 0. A
        // filter with neither field set hashes to 0.
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReleaseLabelFilter

        if (application != other.application) return false
        if (prefix != other.prefix) return false

        return true
    }

    /**
     * Keeps both strings unless the block reassigns them. Assigning null inside the block clears a
     * field in the new filter.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ReleaseLabelFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var application: String? = null
        public var prefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReleaseLabelFilter) : this() {
            this.application = x.application
            this.prefix = x.prefix
        }

        @PublishedApi
        internal fun build(): ReleaseLabelFilter = ReleaseLabelFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
