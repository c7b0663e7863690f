/*
 * Field-less result of an instance fleet modification. Every instance carries no data, so all
 * instances are equal to one another, hash to the same value and print as
 * ModifyInstanceFleetResponse().
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyInstanceFleetResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyInstanceFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyInstanceFleetResponse(")
        append(")")
    }

    /**
     * With no fields to fold, the hash comes from the class itself, which keeps it consistent with
     * equals treating every instance as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyInstanceFleetResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyInstanceFleetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyInstanceFleetResponse) : this()

        @PublishedApi
        internal fun build(): ModifyInstanceFleetResponse = ModifyInstanceFleetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
