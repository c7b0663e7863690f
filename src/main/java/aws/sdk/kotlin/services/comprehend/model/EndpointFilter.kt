/*
 * Filters endpoints by a creation time window given as two optional Instants, a model ARN string
 * and an EndpointStatus, all optional. Instances are produced only by running a caller block
 * against the nested Builder, either from scratch through invoke or seeded from an existing filter
 * through copy. No field is checked at build time, and equals and hashCode cover all four fields.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class EndpointFilter private constructor(builder: Builder) {
    public val creationTimeAfter: Instant? = builder.creationTimeAfter
    public val creationTimeBefore: Instant? = builder.creationTimeBefore
    public val modelArn: String? = builder.modelArn
    /**
     * EndpointStatus values from fromValue are SdkUnknown data class instances, so two statuses
     * made from the same string compare equal in equals below.
     */
    public val status: EndpointStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EndpointFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointFilter(")
        append("creationTimeAfter=$creationTimeAfter,")
        append("creationTimeBefore=$creationTimeBefore,")
        append("modelArn=$modelArn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = creationTimeAfter?.hashCode() ?: 0
        result = 31 * result + (creationTimeBefore?.hashCode() ?: 0)
        result = 31 * result + (modelArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointFilter

        if (creationTimeAfter != other.creationTimeAfter) return false
        if (creationTimeBefore != other.creationTimeBefore) return false
        if (modelArn != other.modelArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * For example, filter.copy { status = null } returns a filter with the same times and model
     * ARN and no status.
     */
    public fun copy(block: Builder.() -> Unit = {}): EndpointFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTimeAfter: Instant? = null
        public var creationTimeBefore: Instant? = null
        public var modelArn: String? = null
        public var status: EndpointStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointFilter) : this() {
            this.creationTimeAfter = x.creationTimeAfter
            this.creationTimeBefore = x.creationTimeBefore
            this.modelArn = x.modelArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): EndpointFilter = EndpointFilter(this)

        // Returns this unchanged; no field has a default to apply.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
