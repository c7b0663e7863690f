/*
 * Wraps a single nullable truncated flag with value equality and a Builder, which both the
 * companion invoke and copy drive.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssignedVariablesDetails private constructor(builder: Builder) {
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssignedVariablesDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssignedVariablesDetails(")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null maps to 0, so the
        // three states hash differently.
        var result = truncated?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssignedVariablesDetails

        // null, true and false are three distinct values here; a null flag equals only another
        // null flag.
        if (truncated != other.truncated) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AssignedVariablesDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssignedVariablesDetails) : this() {
            // Carries the flag over, so copy { truncated = true } changes only that value on the
            // new instance.
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): AssignedVariablesDetails = AssignedVariablesDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
