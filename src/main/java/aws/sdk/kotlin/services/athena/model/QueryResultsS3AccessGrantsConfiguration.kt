/*
 * Holds three optional settings, one enum-typed and two Boolean, that are fixed when built from a
 * Builder. No check ties the settings together, so build accepts any mix, including all null.
 * Instances are made through the companion invoke or copy, and the class compares, hashes and
 * prints by those three fields.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryResultsS3AccessGrantsConfiguration private constructor(builder: Builder) {
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val createUserLevelPrefix: Boolean? = builder.createUserLevelPrefix
    public val enableS3AccessGrants: Boolean? = builder.enableS3AccessGrants

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryResultsS3AccessGrantsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueryResultsS3AccessGrantsConfiguration(")
        append("authenticationType=$authenticationType,")
        append("createUserLevelPrefix=$createUserLevelPrefix,")
        append("enableS3AccessGrants=$enableS3AccessGrants")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, with authenticationType null, createUserLevelPrefix false (hash 1237) and
        // enableS3AccessGrants true (hash 1231), the result is (0 * 31 + 1237) * 31 + 1231 =
        // 39578.
        var result = authenticationType?.hashCode() ?: 0
        result = 31 * result + (createUserLevelPrefix?.hashCode() ?: 0)
        result = 31 * result + (enableS3AccessGrants?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demands the exact same class, so only another QueryResultsS3AccessGrantsConfiguration
        // can compare equal; null and other types return false.
        if (other == null || this::class != other::class) return false

        other as QueryResultsS3AccessGrantsConfiguration

        if (authenticationType != other.authenticationType) return false
        if (createUserLevelPrefix != other.createUserLevelPrefix) return false
        if (enableS3AccessGrants != other.enableS3AccessGrants) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QueryResultsS3AccessGrantsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authenticationType: AuthenticationType? = null
        public var createUserLevelPrefix: Boolean? = null
        public var enableS3AccessGrants: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryResultsS3AccessGrantsConfiguration) : this() {
            this.authenticationType = x.authenticationType
            this.createUserLevelPrefix = x.createUserLevelPrefix
            this.enableS3AccessGrants = x.enableS3AccessGrants
        }

        @PublishedApi
        internal fun build(): QueryResultsS3AccessGrantsConfiguration = QueryResultsS3AccessGrantsConfiguration(this)

        // Returns the same builder with no field changed, so calling it before build has no effect
        // on the result.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
