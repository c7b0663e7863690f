/*
 * Holds the recorder status list returned for a status query. It has a single field and no
 * continuation token. Construction goes through Builder only, and toString, hashCode and equals
 * each cover just that list.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConfigurationRecorderStatusResponse private constructor(builder: Builder) {
    public val configurationRecordersStatus: List<ConfigurationRecorderStatus>? = builder.configurationRecordersStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationRecorderStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationRecorderStatusResponse(")
        append("configurationRecordersStatus=$configurationRecordersStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash equals the list's own hash, or 0 for null. An empty list gives 1.
        var result = configurationRecordersStatus?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationRecorderStatusResponse

        // With only one field, two responses are equal exactly when their lists are equal or both
        // are null.
        if (configurationRecordersStatus != other.configurationRecordersStatus) return false

        return true
    }

    /**
     * Because the list is shared by reference, copy {} yields an equal instance backed by the same
     * list object.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationRecorderStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationRecordersStatus: List<ConfigurationRecorderStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConfigurationRecorderStatusResponse) : this() {
            this.configurationRecordersStatus = x.configurationRecordersStatus
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationRecorderStatusResponse = DescribeConfigurationRecorderStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
