/*
 * Immutable response holding a studio id and a URL string, created through the Builder DSL by
 * invoke or copy. Both fields are optional and are compared by string content in equals and
 * hashCode. toString prints both values.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStudioResponse private constructor(builder: Builder) {
    public val studioId: String? = builder.studioId
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStudioResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStudioResponse(")
        append("studioId=$studioId,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked example: with studioId null and url set, the result is 31 * 0 + url.hashCode(),
        // which is just the URL's hash.
        var result = studioId?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateStudioResponse

        if (studioId != other.studioId) return false
        if (url != other.url) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStudioResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var studioId: String? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStudioResponse) : this() {
            this.studioId = x.studioId
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): CreateStudioResponse = CreateStudioResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
