/*
 * Holds one authorization as an immutable pair of an authorized account ID and an authorized
 * region, both nullable. A DSL block fills a Builder, and build() freezes it through the private
 * constructor. copy preloads a builder from this instance first. Two authorizations are equal, and
 * hash the same, exactly when both strings match.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregationAuthorization private constructor(builder: Builder) {
    public val authorizedAccountId: String? = builder.authorizedAccountId
    public val authorizedAwsRegion: String? = builder.authorizedAwsRegion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregationAuthorization = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregationAuthorization(")
        append("authorizedAccountId=$authorizedAccountId,")
        append("authorizedAwsRegion=$authorizedAwsRegion")
        append(")")
    }

    /**
     * For example, with both fields null the hash is 0. Otherwise the account hash is multiplied
     * by 31 and the region hash is added.
     */
    override fun hashCode(): Int {
        var result = authorizedAccountId?.hashCode() ?: 0
        result = 31 * result + (authorizedAwsRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregationAuthorization

        if (authorizedAccountId != other.authorizedAccountId) return false
        if (authorizedAwsRegion != other.authorizedAwsRegion) return false

        return true
    }

    /**
     * The block only needs to set the field that changes. The other keeps this instance's value.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregationAuthorization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorizedAccountId: String? = null
        public var authorizedAwsRegion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregationAuthorization) : this() {
            this.authorizedAccountId = x.authorizedAccountId
            this.authorizedAwsRegion = x.authorizedAwsRegion
        }

        @PublishedApi
        internal fun build(): AggregationAuthorization = AggregationAuthorization(this)

        // Returns the builder unchanged, because neither field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
