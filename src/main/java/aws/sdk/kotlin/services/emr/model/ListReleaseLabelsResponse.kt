/*
 * Holds an immutable response with an optional nextToken string and an optional list of release
 * label strings. It is built through Builder.build, reached from the companion invoke or from
 * copy. The constructor reads each builder field once and stores the list reference it is given.
 * equals and hashCode use both fields in the same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListReleaseLabelsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Labels are held as plain strings. List equality is ordered, so the same labels in a
     * different order make an unequal response.
     */
    public val releaseLabels: List<String>? = builder.releaseLabels

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListReleaseLabelsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListReleaseLabelsResponse(")
        append("nextToken=$nextToken,")
        append("releaseLabels=$releaseLabels")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Both null gives 0. nextToken null with a list of one label "a" gives 31 * 0 + (31 + 97)
        // = 128.
        result = 31 * result + (releaseLabels?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReleaseLabelsResponse

        if (nextToken != other.nextToken) return false
        if (releaseLabels != other.releaseLabels) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListReleaseLabelsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var releaseLabels: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListReleaseLabelsResponse) : this() {
            this.nextToken = x.nextToken
            this.releaseLabels = x.releaseLabels
        }

        @PublishedApi
        internal fun build(): ListReleaseLabelsResponse = ListReleaseLabelsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
