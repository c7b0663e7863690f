/*
 * Holds a result with no fields. Any two instances are equal and share the class's hash code.
 * invoke and copy both go through an empty Builder to a new instance.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetTerminationProtectionResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SetTerminationProtectionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetTerminationProtectionResponse(")
        append(")")
    }

    /**
     * With no fields to combine, the class's hash is the one value every instance can share.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetTerminationProtectionResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SetTerminationProtectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Takes the old instance only to match the copy pattern, since there are no values to
        // carry over.
        @PublishedApi
        internal constructor(x: SetTerminationProtectionResponse) : this()

        @PublishedApi
        internal fun build(): SetTerminationProtectionResponse = SetTerminationProtectionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
