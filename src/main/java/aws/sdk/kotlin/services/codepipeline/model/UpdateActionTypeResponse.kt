/*
 * Read-only value with no fields, built via Builder.build from the companion invoke or copy. Any
 * two instances are equal, and hashCode returns the class's hash so that equal instances hash
 * alike.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateActionTypeResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateActionTypeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateActionTypeResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateActionTypeResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateActionTypeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The source instance holds nothing, so this only delegates to the empty constructor.
        @PublishedApi
        internal constructor(x: UpdateActionTypeResponse) : this()

        @PublishedApi
        internal fun build(): UpdateActionTypeResponse = UpdateActionTypeResponse(this)

        // Returns the builder unchanged, since there is nothing to default.
        internal fun correctErrors(): Builder = this
    }
}
