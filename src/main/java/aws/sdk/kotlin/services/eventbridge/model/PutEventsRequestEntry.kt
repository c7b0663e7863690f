/*
 * Describes one event to be sent in a put-events call: its detail, detail type, bus name, resource
 * list, source, time stamp and trace header, all optional. The object is read-only. Values flow
 * from a Builder, filled by the lambda given to invoke or copy, into the private constructor,
 * which reads each field once. equals, hashCode and toString all cover the same seven fields in
 * the same order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PutEventsRequestEntry private constructor(builder: Builder) {
    public val detail: String? = builder.detail
    public val detailType: String? = builder.detailType
    public val eventBusName: String? = builder.eventBusName
    public val resources: List<String>? = builder.resources
    public val source: String? = builder.source
    public val time: Instant? = builder.time
    public val traceHeader: String? = builder.traceHeader

    public companion object {
        /**
         * Every field left unset in the lambda stays null; build performs no checks, so an entry
         * with all seven fields null is accepted here.
         */
        public operator fun invoke(block: Builder.() -> Unit): PutEventsRequestEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventsRequestEntry(")
        append("detail=$detail,")
        append("detailType=$detailType,")
        append("eventBusName=$eventBusName,")
        append("resources=$resources,")
        append("source=$source,")
        append("time=$time,")
        append("traceHeader=$traceHeader")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the seven field hashes with the 31 multiplier in declaration order, treating null
        // as 0. Reordering these lines would change the hash values but not the result of equals.
        var result = detail?.hashCode() ?: 0
        result = 31 * result + (detailType?.hashCode() ?: 0)
        result = 31 * result + (eventBusName?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (traceHeader?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison; since the class is final, this matches any other
        // PutEventsRequestEntry and nothing else.
        if (other == null || this::class != other::class) return false

        other as PutEventsRequestEntry

        if (detail != other.detail) return false
        if (detailType != other.detailType) return false
        if (eventBusName != other.eventBusName) return false
        if (resources != other.resources) return false
        if (source != other.source) return false
        if (time != other.time) return false
        if (traceHeader != other.traceHeader) return false

        return true
    }

    /**
     * The Builder(this) constructor assigns the existing references, so the resources list object
     * is shared with the copy rather than duplicated; only fields assigned in the block differ.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutEventsRequestEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detail: String? = null
        public var detailType: String? = null
        public var eventBusName: String? = null
        public var resources: List<String>? = null
        public var source: String? = null
        public var time: Instant? = null
        public var traceHeader: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEventsRequestEntry) : this() {
            this.detail = x.detail
            this.detailType = x.detailType
            this.eventBusName = x.eventBusName
            this.resources = x.resources
            this.source = x.source
            this.time = x.time
            this.traceHeader = x.traceHeader
        }

        @PublishedApi
        internal fun build(): PutEventsRequestEntry = PutEventsRequestEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
