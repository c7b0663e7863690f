/*
 * Holds three optional values for a state entry event: input text, nested input details and a
 * name. A Builder configured by a lambda supplies every field, and the private constructor reads
 * each one once, so later builder changes never reach a built object. copy runs the same path in
 * reverse.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StateEnteredEventDetails private constructor(builder: Builder) {
    public val input: String? = builder.input
    public val inputDetails: HistoryEventExecutionDataDetails? = builder.inputDetails
    public val name: String? = builder.name

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block leaves untouched stays null; build
         * performs no checks.
         */
        public operator fun invoke(block: Builder.() -> Unit): StateEnteredEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StateEnteredEventDetails(")
        append("input=$input,")
        append("inputDetails=$inputDetails,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines fields in declaration order with multiplier 31, counting null as 0; with only
        // name set to "a", the steps give 0, 0, then 97.
        var result = input?.hashCode() ?: 0
        result = 31 * result + (inputDetails?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StateEnteredEventDetails

        if (input != other.input) return false
        if (inputDetails != other.inputDetails) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StateEnteredEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var input: String? = null
        public var inputDetails: HistoryEventExecutionDataDetails? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StateEnteredEventDetails) : this() {
            this.input = x.input
            this.inputDetails = x.inputDetails
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): StateEnteredEventDetails = StateEnteredEventDetails(this)

        // Replaces inputDetails wholesale with a newly built object; it does not merge with a
        // value set earlier.
        public fun inputDetails(block: HistoryEventExecutionDataDetails.Builder.() -> Unit) {
            this.inputDetails = HistoryEventExecutionDataDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
