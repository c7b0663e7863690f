/*
 * Maps the service's phase-status strings to a closed set of singleton objects plus a data-class
 * fallback. fromValue matches exact strings to Error, Pending or Success and wraps any other
 * string, including lowercase variants, in SdkUnknown, so value always gives back the input
 * string. values() returns only the three known objects, in a list built lazily on first call.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class PhaseStatus {
    public abstract val value: kotlin.String

    public object Error : PhaseStatus() {
        override val value: kotlin.String = "ERROR"

        override fun toString(): kotlin.String = "Error"
    }

    public object Pending : PhaseStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Success : PhaseStatus() {
        override val value: kotlin.String = "SUCCESS"

        override fun toString(): kotlin.String = "Success"
    }

    /**
     * Being a data class, two SdkUnknown instances with the same string are equal, unlike the
     * singletons compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PhaseStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Returns a [PhaseStatus] representing the specified [value].
         */
        public fun fromValue(value: kotlin.String): PhaseStatus = when (value) {
            "SUCCESS" -> Success
            "PENDING" -> Pending
            "ERROR" -> Error
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list of [PhaseStatus] that are known to this SDK version.
         */
        public fun values(): kotlin.collections.List<PhaseStatus> = valueList

        private val valueList: kotlin.collections.List<PhaseStatus> by lazy {
            listOf(
                Error,
                Pending,
                Success,
            )
        }
    }
}
