/*
 * Wraps a single nullable Instant as a response model, and equals, hashCode and toString all
 * derive from that one value. invoke and copy each run a caller block on a Builder before build
 * hands it to the private constructor.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class UpdateStateMachineAliasResponse private constructor(builder: Builder) {
    public val updateDate: Instant? = builder.updateDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateStateMachineAliasResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateStateMachineAliasResponse(")
        append("updateDate=$updateDate")
        append(")")
    }

    override fun hashCode(): Int {
        // When updateDate is null the hash is 0. Every instance without a date therefore hashes
        // alike, which matches equals treating two nulls as equal.
        var result = updateDate?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateStateMachineAliasResponse

        if (updateDate != other.updateDate) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateStateMachineAliasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var updateDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateStateMachineAliasResponse) : this() {
            // copy starts from here, so the copy keeps the same updateDate unless its block
            // assigns a new one.
            this.updateDate = x.updateDate
        }

        @PublishedApi
        internal fun build(): UpdateStateMachineAliasResponse = UpdateStateMachineAliasResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
