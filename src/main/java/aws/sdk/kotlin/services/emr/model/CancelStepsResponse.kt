/*
 * Holds an optional list of CancelStepsInfo entries in an immutable object that is made only
 * through its nested Builder, via the companion invoke or copy. Equality, hashing and the string
 * form delegate to that list, so they recurse into each entry's own equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelStepsResponse private constructor(builder: Builder) {
    public val cancelStepsInfoList: List<CancelStepsInfo>? = builder.cancelStepsInfoList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CancelStepsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelStepsResponse(")
        append("cancelStepsInfoList=$cancelStepsInfoList")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, while an empty list hashes to 1 under the standard List hash,
        // so the two get different hashes.
        var result = cancelStepsInfoList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelStepsResponse

        if (cancelStepsInfoList != other.cancelStepsInfoList) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CancelStepsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cancelStepsInfoList: List<CancelStepsInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelStepsResponse) : this() {
            this.cancelStepsInfoList = x.cancelStepsInfoList
        }

        @PublishedApi
        internal fun build(): CancelStepsResponse = CancelStepsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
