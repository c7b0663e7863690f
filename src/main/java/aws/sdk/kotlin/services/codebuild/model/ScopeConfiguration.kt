/*
 * Describes a webhook scope with an optional domain and a required name and scope, built through a
 * mutable Builder. build hands the Builder to the private constructor, which rejects a missing
 * name or scope. correctErrors can be run on a Builder first to supply placeholders for those two
 * fields. Equality and hashing span all three fields.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ScopeConfiguration private constructor(builder: Builder) {
    public val domain: kotlin.String? = builder.domain
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder left name
     * null. Scope on the next line fails the same way.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val scope: aws.sdk.kotlin.services.codebuild.model.WebhookScopeType = requireNotNull(builder.scope) { "A non-null value must be provided for scope" }
    public override fun toString(): String = buildString {
        append("ScopeConfiguration(")
        append("domain=$domain,")
        append("name=$name,")
        append("scope=$scope")
        append(")")
    }

    public override fun hashCode(): Int {
        // Only domain is nullable and contributes 0 when absent. Name and scope are non-null and
        // are hashed directly.
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (name.hashCode())
        result = 31 * result + (scope.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScopeConfiguration

        if (domain != other.domain) return false
        if (name != other.name) return false
        if (scope != other.scope) return false

        return true
    }

    /**
     * If block sets name or scope to null, the build step here throws instead of returning.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ScopeConfiguration = Builder(this).apply(block).build()
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScopeConfiguration = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var domain: kotlin.String? = null
        public var name: kotlin.String? = null
        public var scope: aws.sdk.kotlin.services.codebuild.model.WebhookScopeType? = null
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codebuild.model.ScopeConfiguration) : this() {
            this.domain = x.domain
            this.name = x.name
            this.scope = x.scope
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codebuild.model.ScopeConfiguration = aws.sdk.kotlin.services.codebuild.model.ScopeConfiguration(this)
        /**
         * Fills a missing name with an empty string and a missing scope with an SdkUnknown marker,
         * so a following build does not throw. Fields that are already set are left as they are.
         */
        internal fun correctErrors(): Builder = apply {
            if (name == null) {
                name = ""
            }
            if (scope == null) {
                scope = aws.sdk.kotlin.services.codebuild.model.WebhookScopeType.SdkUnknown("no value provided")
            }
        }

    }

}
