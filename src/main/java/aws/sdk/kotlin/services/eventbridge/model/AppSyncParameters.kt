/*
 * Carries a single optional graphQlOperation string as an immutable value built through a Builder,
 * either fresh through the companion invoke or seeded from an existing instance through copy.
 * equals, hashCode and toString all depend on that one field, and toString prints null when it is
 * unset.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AppSyncParameters private constructor(builder: Builder) {
    public val graphQlOperation: String? = builder.graphQlOperation

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AppSyncParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AppSyncParameters(")
        append("graphQlOperation=$graphQlOperation")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is simply that string's hash, or 0 when it is null, so every
        // instance without a graphQlOperation hashes to 0.
        var result = graphQlOperation?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppSyncParameters

        if (graphQlOperation != other.graphQlOperation) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AppSyncParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var graphQlOperation: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AppSyncParameters) : this() {
            this.graphQlOperation = x.graphQlOperation
        }

        @PublishedApi
        internal fun build(): AppSyncParameters = AppSyncParameters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
