/*
 * An immutable response holding one optional JobStatus. Builder, copy, equality, hashing and
 * toString all work from that single field, so two responses with the same status, or with both
 * null, are equal.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcknowledgeJobResponse private constructor(builder: Builder) {
    public val status: JobStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AcknowledgeJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AcknowledgeJobResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcknowledgeJobResponse

        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block, this returns a new instance equal to this one. A block may
     * reset status, including to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): AcknowledgeJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: JobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AcknowledgeJobResponse) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): AcknowledgeJobResponse = AcknowledgeJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
