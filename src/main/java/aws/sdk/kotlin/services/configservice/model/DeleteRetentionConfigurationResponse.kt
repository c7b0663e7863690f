/*
 * Models a response with no content. The companion invoke and copy both build it from a Builder
 * that holds nothing, so every instance behaves the same in toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRetentionConfigurationResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRetentionConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRetentionConfigurationResponse(")
        append(")")
    }

    /**
     * All instances share one hash value.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRetentionConfigurationResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteRetentionConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Accepts an existing instance for copy but reads nothing from it, since there are no
        // fields to carry over.
        @PublishedApi
        internal constructor(x: DeleteRetentionConfigurationResponse) : this()

        @PublishedApi
        internal fun build(): DeleteRetentionConfigurationResponse = DeleteRetentionConfigurationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
