/*
 * Empty result object with nothing to hold. The Builder has no fields, build only calls the
 * private constructor, and copy has no state to carry over.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteConfigurationAggregatorResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteConfigurationAggregatorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConfigurationAggregatorResponse(")
        append(")")
    }

    /**
     * Uses the class's hash, so every instance hashes the same. This stays consistent with equals,
     * which returns true for any two instances of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConfigurationAggregatorResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteConfigurationAggregatorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteConfigurationAggregatorResponse) : this()

        @PublishedApi
        internal fun build(): DeleteConfigurationAggregatorResponse = DeleteConfigurationAggregatorResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
