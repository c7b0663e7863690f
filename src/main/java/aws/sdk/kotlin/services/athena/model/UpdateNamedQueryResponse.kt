/*
 * An empty response type produced only by the companion invoke or copy, both of which run a block
 * on a Builder with no fields and then build. Every instance prints as UpdateNamedQueryResponse()
 * and equals any other instance of its class.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNamedQueryResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateNamedQueryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNamedQueryResponse(")
        append(")")
    }

    /**
     * All instances hash to the class's hash, matching an equals that compares no fields.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNamedQueryResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateNamedQueryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateNamedQueryResponse) : this()

        @PublishedApi
        internal fun build(): UpdateNamedQueryResponse = UpdateNamedQueryResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
