/*
 * Holds one event entry as an immutable value whose five optional fields are read once from a
 * Builder when the private constructor runs. Callers create entries through the companion invoke
 * or through copy. Both fill a Builder inside a lambda and then call build, so no instance exists
 * until configuration has finished. Equality, hashing and the string form cover the same five
 * fields in the same order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class PutPartnerEventsRequestEntry private constructor(builder: Builder) {
    /**
     * A string, conforming to the JSON standard, that contains the data
     * for the event.
     */
    val detail: String? = builder.detail

    /**
     * A free-form string used to decide what fields to expect in the event detail.
     */
    val detailType: String? = builder.detailType

    /**
     * AWS resources, identified by Amazon Resource Name (ARN), which the event primarily concerns. Any number,
     * including zero, can be present.
     */
    val resources: List<String>? = builder.resources

    /**
     * The source of the event.
     */
    val source: String? = builder.source

    /**
     * The date and time of the event.
     */
    val time: Instant? = builder.time

    /**
     * Prints every field, and null ones show as the text null; an entry with nothing set renders
     * detail=null through time=null.
     */
    override fun toString(): String = buildString {
        append("PutPartnerEventsRequestEntry(")
        append("detail=$detail,")
        append("detailType=$detailType,")
        append("resources=$resources,")
        append("source=$source,")
        append("time=$time")
        append(")")
    }

    /**
     * Folds the five field hashes with multiplier 31, counting null as 0; with only source set to
     * hash h, the running result goes 0, 0, 0, h, then 31*h.
     */
    override fun hashCode(): Int {
        var result = detail?.hashCode() ?: 0
        result = 31 * result + (detailType?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same five fields that hashCode uses, so equal entries always hash alike; the
     * resources lists are compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutPartnerEventsRequestEntry

        if (detail != other.detail) return false
        if (detailType != other.detailType) return false
        if (resources != other.resources) return false
        if (source != other.source) return false
        if (time != other.time) return false

        return true
    }

    /**
     * Seeds a Builder with this entry's values, lets the block overwrite any of them and builds a
     * new entry, leaving this one unchanged; the default empty block yields an equal entry.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutPartnerEventsRequestEntry = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutPartnerEventsRequestEntry = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * A string, conforming to the JSON standard, that contains the data
         * for the event.
         */
        var detail: String? = null

        /**
         * A free-form string used to decide what fields to expect in the event detail.
         */
        var detailType: String? = null

        /**
         * AWS resources, identified by Amazon Resource Name (ARN), which the event primarily concerns. Any number,
         * including zero, can be present.
         */
        var resources: List<String>? = null

        /**
         * The source of the event.
         */
        var source: String? = null

        /**
         * The date and time of the event.
         */
        var time: Instant? = null

        /**
         * PublishedApi lets the public inline invoke and copy call this internal constructor.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutPartnerEventsRequestEntry) : this() {
            this.detail = x.detail
            this.detailType = x.detailType
            // The list reference itself is carried over, so the builder and the source entry share
            // one list object.
            this.resources = x.resources
            this.source = x.source
            this.time = x.time
        }

        @PublishedApi
        internal fun build(): PutPartnerEventsRequestEntry = PutPartnerEventsRequestEntry(this)

        internal fun correctErrors(): Builder = this

    }
}
