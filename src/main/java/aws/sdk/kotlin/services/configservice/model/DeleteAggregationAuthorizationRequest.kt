/*
 * Carries the two optional identifiers of an aggregation authorization to delete, created through
 * the nested Builder. Both fields may stay null, so build() never throws and correctErrors has
 * nothing to fill; equals, hashCode and toString treat null like any other value.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAggregationAuthorizationRequest private constructor(builder: Builder) {
    /**
     * The account ID of the account authorized to aggregate data.
     */
    public val authorizedAccountId: String? = builder.authorizedAccountId

    /**
     * The region authorized to collect aggregated data.
     */
    public val authorizedAwsRegion: String? = builder.authorizedAwsRegion

    /**
     * Null fields print as the text null, e.g.
     * DeleteAggregationAuthorizationRequest(authorizedAccountId=null,authorizedAwsRegion=null).
     */
    override fun toString(): String = buildString {
        append("DeleteAggregationAuthorizationRequest(")
        append("authorizedAccountId=$authorizedAccountId,")
        append("authorizedAwsRegion=$authorizedAwsRegion")
        append(")")
    }

    /**
     * A null field contributes 0, so a request with both fields null hashes to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = authorizedAccountId?.hashCode() ?: 0
        result = 31 * result + (authorizedAwsRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAggregationAuthorizationRequest

        // Kotlin != on nullable strings treats two nulls as equal, so two requests with no fields
        // set compare equal.
        if (authorizedAccountId != other.authorizedAccountId) return false
        if (authorizedAwsRegion != other.authorizedAwsRegion) return false

        return true
    }

    /**
     * Setting a field to null inside the block is allowed and simply yields a request without that
     * field.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteAggregationAuthorizationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The account ID of the account authorized to aggregate data.
         */
        public var authorizedAccountId: String? = null

        /**
         * The region authorized to collect aggregated data.
         */
        public var authorizedAwsRegion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAggregationAuthorizationRequest) : this() {
            this.authorizedAccountId = x.authorizedAccountId
            this.authorizedAwsRegion = x.authorizedAwsRegion
        }

        @PublishedApi
        internal fun build(): DeleteAggregationAuthorizationRequest = DeleteAggregationAuthorizationRequest(this)

        // Returns the Builder unchanged because no field is required.
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteAggregationAuthorizationRequest = Builder().apply(block).build()
    }
}
