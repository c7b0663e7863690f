/*
 * Wraps the list of configuration recorder descriptions returned by the operation in an immutable
 * value built through the nested Builder. Both the companion invoke and copy run a lambda on a
 * Builder and then call build. Copy starts from the current list, so an empty block yields an
 * equal instance.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output for the [DescribeConfigurationRecorders] operation.
 */
class DescribeConfigurationRecordersResponse private constructor(builder: Builder) {
    /**
     * A list that contains the descriptions of the specified configuration recorders.
     */
    val configurationRecorders: List<ConfigurationRecorder>? = builder.configurationRecorders

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationRecordersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationRecordersResponse(")
        append("configurationRecorders=$configurationRecorders")
        append(")")
    }

    /**
     * Uses the nullable hashCode extension, so a null list hashes to 0 and equal lists hash alike,
     * which matches equals.
     */
    override fun hashCode(): Int = configurationRecorders.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationRecordersResponse

        if (configurationRecorders != other.configurationRecorders) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationRecordersResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var configurationRecorders: List<ConfigurationRecorder>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConfigurationRecordersResponse) : this() {
            // Assigns the same list reference rather than copying it, so a copy and its source
            // hold one list object.
            this.configurationRecorders = x.configurationRecorders
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationRecordersResponse = DescribeConfigurationRecordersResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
