/*
 * Records a single optional Boolean in a value built through invoke or copy, with equality, hash
 * and text form taken from that one field.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResultReuseInformation private constructor(builder: Builder) {
    public val reusedPreviousResult: Boolean? = builder.reusedPreviousResult

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResultReuseInformation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResultReuseInformation(")
        append("reusedPreviousResult=$reusedPreviousResult")
        append(")")
    }

    override fun hashCode(): Int {
        // Gives 1231 for true, 1237 for false and 0 for null, so the three states hash
        // differently.
        var result = reusedPreviousResult?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResultReuseInformation

        if (reusedPreviousResult != other.reusedPreviousResult) return false

        return true
    }

    /**
     * Because the only field is seeded from this, copy { reusedPreviousResult = null } clears it,
     * while copy {} returns an equal instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ResultReuseInformation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reusedPreviousResult: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResultReuseInformation) : this() {
            this.reusedPreviousResult = x.reusedPreviousResult
        }

        @PublishedApi
        internal fun build(): ResultReuseInformation = ResultReuseInformation(this)

        // Changes no field and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
