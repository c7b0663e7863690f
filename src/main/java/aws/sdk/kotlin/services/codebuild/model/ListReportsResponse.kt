/*
 * Holds an immutable result of a token string and a list of report strings, both nullable. Both
 * the companion invoke and copy pass a lambda over a Builder and call build, which takes the
 * builder's current field values into vals. Equality and hashing use both fields in the order they
 * are declared.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListReportsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val reports: List<String>? = builder.reports

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListReportsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListReportsResponse(")
        append("nextToken=$nextToken,")
        append("reports=$reports")
        append(")")
    }

    /**
     * Null fields count as 0; a null token and a list with hash h give 31 * 0 + h, which is just
     * h.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (reports?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists compare by their elements in order, so two responses with equal tokens and the same
     * report strings in the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReportsResponse

        if (nextToken != other.nextToken) return false
        if (reports != other.reports) return false

        return true
    }

    /**
     * The new instance holds the same list object as this one unless the block assigns a new list.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListReportsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var reports: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListReportsResponse) : this() {
            this.nextToken = x.nextToken
            this.reports = x.reports
        }

        @PublishedApi
        internal fun build(): ListReportsResponse = ListReportsResponse(this)

        // Returns the builder with no change.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
