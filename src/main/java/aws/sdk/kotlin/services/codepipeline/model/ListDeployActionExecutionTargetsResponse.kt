/*
 * Holds the outcome of listing deploy action execution targets, an optional next token and an
 * optional list of DeployActionExecutionTarget entries, in an immutable object. It is built from a
 * Builder through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDeployActionExecutionTargetsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val targets: List<DeployActionExecutionTarget>? = builder.targets

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDeployActionExecutionTargetsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDeployActionExecutionTargetsResponse(")
        append("nextToken=$nextToken,")
        append("targets=$targets")
        append(")")
    }

    /**
     * Hashes the token first and the targets second, the same order equals checks them; a response
     * with neither set hashes to 0.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (targets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDeployActionExecutionTargetsResponse

        if (nextToken != other.nextToken) return false
        if (targets != other.targets) return false

        return true
    }

    /**
     * A block that sets only targets keeps the current token, and the source response stays as it
     * was because its properties are read-only.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListDeployActionExecutionTargetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var targets: List<DeployActionExecutionTarget>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDeployActionExecutionTargetsResponse) : this() {
            this.nextToken = x.nextToken
            this.targets = x.targets
        }

        @PublishedApi
        internal fun build(): ListDeployActionExecutionTargetsResponse = ListDeployActionExecutionTargetsResponse(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
