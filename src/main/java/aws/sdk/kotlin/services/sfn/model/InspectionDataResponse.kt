/*
 * Immutable holder for five optional response strings, including a status code kept as text. It is
 * built through the companion invoke or copy via the nested Builder. equals, hashCode and toString
 * all visit body, headers, protocol, statusCode and statusMessage in that order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InspectionDataResponse private constructor(builder: Builder) {
    public val body: String? = builder.body
    public val headers: String? = builder.headers
    public val protocol: String? = builder.protocol
    /**
     * statusCode is a String, so "200" and "0200" are different values under equals.
     */
    public val statusCode: String? = builder.statusCode
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InspectionDataResponse = Builder().apply(block).build()
    }

    /**
     * Produces text such as
     * InspectionDataResponse(body=null,headers=null,protocol=null,statusCode=200,statusMessage=OK),
     * with no quotes around strings.
     */
    override fun toString(): String = buildString {
        append("InspectionDataResponse(")
        append("body=$body,")
        append("headers=$headers,")
        append("protocol=$protocol,")
        append("statusCode=$statusCode,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    override fun hashCode(): Int {
        // Field order matters: swapping two non-null values with different hashes generally
        // changes the result, because each earlier hash is multiplied by 31 once more for every
        // later field.
        var result = body?.hashCode() ?: 0
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InspectionDataResponse

        if (body != other.body) return false
        if (headers != other.headers) return false
        if (protocol != other.protocol) return false
        if (statusCode != other.statusCode) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * Returns a new object; the block sees a builder pre-filled from this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): InspectionDataResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var body: String? = null
        public var headers: String? = null
        public var protocol: String? = null
        public var statusCode: String? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        // Copies all five fields, so copy starts from the current state.
        @PublishedApi
        internal constructor(x: InspectionDataResponse) : this() {
            this.body = x.body
            this.headers = x.headers
            this.protocol = x.protocol
            this.statusCode = x.statusCode
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): InspectionDataResponse = InspectionDataResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
