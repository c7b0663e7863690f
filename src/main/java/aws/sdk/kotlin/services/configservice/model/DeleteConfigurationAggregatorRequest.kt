/*
 * Carries one optional name through the usual Builder flow. The companion invoke applies the
 * caller's lambda to a new Builder, and build passes it to the private constructor, which reads
 * the name once. Nothing is checked, so an empty request builds without error.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteConfigurationAggregatorRequest private constructor(builder: Builder) {
    public val configurationAggregatorName: String? = builder.configurationAggregatorName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteConfigurationAggregatorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConfigurationAggregatorRequest(")
        append("configurationAggregatorName=$configurationAggregatorName")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, a null name gives 0 and the name "a" gives 97, the plain String hash.
        var result = configurationAggregatorName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConfigurationAggregatorRequest

        // Instances are equal exactly when their names are equal, and two null names count as
        // equal.
        if (configurationAggregatorName != other.configurationAggregatorName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteConfigurationAggregatorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationAggregatorName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteConfigurationAggregatorRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
        }

        @PublishedApi
        internal fun build(): DeleteConfigurationAggregatorRequest = DeleteConfigurationAggregatorRequest(this)

        // Returns the builder unchanged, because a null name is allowed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
