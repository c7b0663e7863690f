/*
 * An immutable response holding one optional JobStatus, shaped the same way as
 * AcknowledgeJobResponse but a distinct class. Equals compares exact classes, so the two never
 * compare equal even when their status is the same.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcknowledgeThirdPartyJobResponse private constructor(builder: Builder) {
    public val status: JobStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AcknowledgeThirdPartyJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AcknowledgeThirdPartyJobResponse(")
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

        other as AcknowledgeThirdPartyJobResponse

        if (status != other.status) return false

        return true
    }

    /**
     * Starts from this instance's status, so an empty block gives an equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): AcknowledgeThirdPartyJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: JobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AcknowledgeThirdPartyJobResponse) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): AcknowledgeThirdPartyJobResponse = AcknowledgeThirdPartyJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
