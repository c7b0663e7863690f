/*
 * Immutable holder for five optional request strings: body, headers, method, protocol and url. It
 * is created through the companion invoke or copy, which both run a block on the nested Builder
 * and then build. equals, hashCode and toString cover all five fields in declared order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InspectionDataRequest private constructor(builder: Builder) {
    public val body: String? = builder.body
    public val headers: String? = builder.headers
    public val method: String? = builder.method
    public val protocol: String? = builder.protocol
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InspectionDataRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InspectionDataRequest(")
        append("body=$body,")
        append("headers=$headers,")
        append("method=$method,")
        append("protocol=$protocol,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        // Multiplier-31 fold. With only url set and its hash h, the result is h, because the four
        // leading null fields each contribute 0 and 31*0 stays 0.
        var result = body?.hashCode() ?: 0
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before any field is compared.
        if (other == null || this::class != other::class) return false

        other as InspectionDataRequest

        if (body != other.body) return false
        if (headers != other.headers) return false
        if (method != other.method) return false
        if (protocol != other.protocol) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Starts from this object's five values, so copy { method = "POST" } changes only method and
     * returns a new instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): InspectionDataRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var body: String? = null
        public var headers: String? = null
        public var method: String? = null
        public var protocol: String? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InspectionDataRequest) : this() {
            this.body = x.body
            this.headers = x.headers
            this.method = x.method
            this.protocol = x.protocol
            this.url = x.url
        }

        // Creates the object from the builder's current fields with no validation; each field
        // stays null unless it was set.
        @PublishedApi
        internal fun build(): InspectionDataRequest = InspectionDataRequest(this)

        // Returns the same builder without altering any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
