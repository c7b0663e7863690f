/*
 * Represents the index rotation period as a closed set of singleton values, plus a catch-all case
 * that carries strings not listed here. fromValue maps a string to its singleton, or wraps the
 * string otherwise, and values() lists only the known singletons.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class ElasticsearchIndexRotationPeriod {
    public abstract val value: String

    public object NoRotation : ElasticsearchIndexRotationPeriod() {
        override val value: String = "NoRotation"
        override fun toString(): String = "NoRotation"
    }

    public object OneDay : ElasticsearchIndexRotationPeriod() {
        override val value: String = "OneDay"
        override fun toString(): String = "OneDay"
    }

    public object OneHour : ElasticsearchIndexRotationPeriod() {
        override val value: String = "OneHour"
        override fun toString(): String = "OneHour"
    }

    public object OneMonth : ElasticsearchIndexRotationPeriod() {
        override val value: String = "OneMonth"
        override fun toString(): String = "OneMonth"
    }

    public object OneWeek : ElasticsearchIndexRotationPeriod() {
        override val value: String = "OneWeek"
        override fun toString(): String = "OneWeek"
    }

    /**
     * Keeps the raw string, so an unrecognised value is not lost. Being a data class, two
     * SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : ElasticsearchIndexRotationPeriod() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("oneday") returns
         * SdkUnknown("oneday") and not OneDay.
         */
        public fun fromValue(value: String): ElasticsearchIndexRotationPeriod = when (value) {
            "OneDay" -> OneDay
            "NoRotation" -> NoRotation
            "OneHour" -> OneHour
            "OneWeek" -> OneWeek
            "OneMonth" -> OneMonth
            else -> SdkUnknown(value)
        }

        public fun values(): List<ElasticsearchIndexRotationPeriod> = values

        /**
         * The list is built once, on first access. It never contains SdkUnknown.
         */
        private val values: List<ElasticsearchIndexRotationPeriod> by lazy {
            listOf(NoRotation, OneDay, OneHour, OneMonth, OneWeek)
        }
    }
}
