/*
 * Wraps a single optional importId string in an immutable value that is built through its Builder,
 * either fresh via invoke or seeded from an existing request via copy.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetImportRequest private constructor(builder: Builder) {
    public val importId: String? = builder.importId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetImportRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetImportRequest(")
        append("importId=$importId")
        append(")")
    }

    /**
     * Equals importId's hash, or 0 when importId is null.
     */
    override fun hashCode(): Int {
        var result = importId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetImportRequest

        if (importId != other.importId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetImportRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var importId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetImportRequest) : this() {
            this.importId = x.importId
        }

        @PublishedApi
        internal fun build(): GetImportRequest = GetImportRequest(this)

        // Returns the Builder untouched, so a missing importId stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
