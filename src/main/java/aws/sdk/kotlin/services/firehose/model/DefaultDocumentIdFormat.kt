/*
 * Maps the default document ID setting between its wire string and singleton cases. fromValue
 * compares case-sensitively, so "firehose_default" becomes SdkUnknown("firehose_default") rather
 * than FirehoseDefault.
 */
package aws.sdk.kotlin.services.firehose.model

/**
 * Specifies the default way of setting document ID.
 */
public sealed class DefaultDocumentIdFormat {
    public abstract val value: kotlin.String

    public object FirehoseDefault : DefaultDocumentIdFormat() {
        override val value: kotlin.String = "FIREHOSE_DEFAULT"
        /**
         * toString gives the case name, while value holds the string used on the wire.
         */
        public override fun toString(): kotlin.String = "FirehoseDefault"
    }

    public object NoDocumentId : DefaultDocumentIdFormat() {
        override val value: kotlin.String = "NO_DOCUMENT_ID"
        public override fun toString(): kotlin.String = "NoDocumentId"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DefaultDocumentIdFormat = when (value) {
            "FIREHOSE_DEFAULT" -> FirehoseDefault
            "NO_DOCUMENT_ID" -> NoDocumentId
            else -> SdkUnknown(value)
        }

        public fun values(): List<DefaultDocumentIdFormat> = values

        private val values: List<DefaultDocumentIdFormat> by lazy { listOf(FirehoseDefault, NoDocumentId) }
    }

    /**
     * Because this is a data class, two SdkUnknown instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DefaultDocumentIdFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
