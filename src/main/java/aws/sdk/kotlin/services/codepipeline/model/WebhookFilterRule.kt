/*
 * Holds one filter rule as a required jsonPath and an optional matchEquals, built through a DSL
 * builder. The constructor rejects a null jsonPath, and correctErrors can replace that null first
 * so that build succeeds.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WebhookFilterRule private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if jsonPath is still null when build runs.
     */
    public val jsonPath: String = requireNotNull(builder.jsonPath) { "A non-null value must be provided for jsonPath" }
    public val matchEquals: String? = builder.matchEquals

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WebhookFilterRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WebhookFilterRule(")
        append("jsonPath=$jsonPath,")
        append("matchEquals=$matchEquals")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jsonPath.hashCode()
        // jsonPath is non-null, so it is hashed directly. A null matchEquals adds 0, which makes
        // the hash 31 times jsonPath's hash.
        result = 31 * result + (matchEquals?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WebhookFilterRule

        if (jsonPath != other.jsonPath) return false
        if (matchEquals != other.matchEquals) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): WebhookFilterRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jsonPath: String? = null
        public var matchEquals: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WebhookFilterRule) : this() {
            this.jsonPath = x.jsonPath
            this.matchEquals = x.matchEquals
        }

        @PublishedApi
        internal fun build(): WebhookFilterRule = WebhookFilterRule(this)

        internal fun correctErrors(): Builder {
            // Only jsonPath is required, so it is the one field defaulted here, to an empty
            // string; matchEquals is left as it is.
            if (jsonPath == null) jsonPath = ""
            return this
        }
    }
}
