/*
 * Holds three optional values for a state exit event: a name, output text and nested output
 * details. Instances come only from a Builder, whose fields the private constructor copies once,
 * so the object stays fixed after build. copy seeds a new Builder from an existing instance to
 * make edited duplicates.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StateExitedEventDetails private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val output: String? = builder.output
    public val outputDetails: HistoryEventExecutionDataDetails? = builder.outputDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StateExitedEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StateExitedEventDetails(")
        append("name=$name,")
        append("output=$output,")
        append("outputDetails=$outputDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order that equals compares them; with name null, output "a"
        // and no details, the steps give 0, 97, then 31*97 = 3007.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (output?.hashCode() ?: 0)
        result = 31 * result + (outputDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StateExitedEventDetails

        if (name != other.name) return false
        if (output != other.output) return false
        if (outputDetails != other.outputDetails) return false

        return true
    }

    /**
     * The default empty block returns an object equal to this one but distinct in identity, since
     * Builder(this) copies all three fields.
     */
    public fun copy(block: Builder.() -> Unit = {}): StateExitedEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var output: String? = null
        public var outputDetails: HistoryEventExecutionDataDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StateExitedEventDetails) : this() {
            this.name = x.name
            this.output = x.output
            this.outputDetails = x.outputDetails
        }

        @PublishedApi
        internal fun build(): StateExitedEventDetails = StateExitedEventDetails(this)

        // Each call builds a new details object from an empty nested Builder and discards whatever
        // outputDetails held.
        public fun outputDetails(block: HistoryEventExecutionDataDetails.Builder.() -> Unit) {
            this.outputDetails = HistoryEventExecutionDataDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
