/*
 * Maps the wire strings "true" and "false" to singleton objects, and keeps any other string as
 * SdkUnknown so its text is not lost.
 */
package aws.sdk.kotlin.services.memorydb.model

/**
 * <p> Enables data tiering. </p>
 */
public sealed class DataTieringStatus {
    public abstract val value: kotlin.String

    public object False : DataTieringStatus() {
        override val value: kotlin.String = "false"

        override fun toString(): kotlin.String = "False"
    }

    public object True : DataTieringStatus() {
        override val value: kotlin.String = "true"

        override fun toString(): kotlin.String = "True"
    }

    /**
     * Being a data class, two SdkUnknown values with the same text are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DataTieringStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "TRUE" becomes SdkUnknown("TRUE").
         */
        public fun fromValue(value: kotlin.String): DataTieringStatus =
            when (value) {
                "false" -> False
                "true" -> True
                else -> SdkUnknown(value)
            }

        public fun values(): List<DataTieringStatus> = values

        /**
         * Lists only the two known objects, never SdkUnknown, and is built on first use.
         */
        private val values: List<DataTieringStatus> by lazy {
            listOf(False, True)
        }
    }
}
