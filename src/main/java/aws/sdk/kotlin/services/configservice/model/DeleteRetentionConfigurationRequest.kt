/*
 * Wraps a single optional retention configuration name for a request. The name is read from a
 * Builder once, when build invokes the private constructor. Callers get instances through the
 * companion invoke or through copy; copy first loads the existing name into the builder, so an
 * empty lambda returns an equal object.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRetentionConfigurationRequest private constructor(builder: Builder) {
    public val retentionConfigurationName: String? = builder.retentionConfigurationName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRetentionConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRetentionConfigurationRequest(")
        append("retentionConfigurationName=$retentionConfigurationName")
        append(")")
    }

    /**
     * The hash is the name's hash, or 0 if the name is null.
     */
    override fun hashCode(): Int {
        var result = retentionConfigurationName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRetentionConfigurationRequest

        // Two requests are equal exactly when their names are equal, including when both are null.
        if (retentionConfigurationName != other.retentionConfigurationName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteRetentionConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var retentionConfigurationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRetentionConfigurationRequest) : this() {
            this.retentionConfigurationName = x.retentionConfigurationName
        }

        @PublishedApi
        internal fun build(): DeleteRetentionConfigurationRequest = DeleteRetentionConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
