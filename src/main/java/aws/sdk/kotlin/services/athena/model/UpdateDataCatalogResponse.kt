/*
 * An empty response type built only through the companion invoke or copy, which run a block on a
 * Builder with no fields and then build. All instances print as UpdateDataCatalogResponse() and
 * compare equal to each other.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDataCatalogResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDataCatalogResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDataCatalogResponse(")
        append(")")
    }

    /**
     * Every instance shares the class hash, which keeps hashCode in step with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDataCatalogResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateDataCatalogResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDataCatalogResponse) : this()

        @PublishedApi
        internal fun build(): UpdateDataCatalogResponse = UpdateDataCatalogResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
