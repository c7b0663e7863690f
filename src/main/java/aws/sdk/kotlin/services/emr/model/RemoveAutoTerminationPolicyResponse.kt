/*
 * Models a removal response without fields. Instances of exactly this class are all equal, all
 * share the class hash, and all print as RemoveAutoTerminationPolicyResponse().
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveAutoTerminationPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveAutoTerminationPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveAutoTerminationPolicyResponse(")
        append(")")
    }

    /**
     * Because no field can differ, the class hash serves every instance and stays consistent with
     * equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveAutoTerminationPolicyResponse

        return true
    }

    /**
     * Builds a new instance that is equal to this one, since nothing can be changed.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): RemoveAutoTerminationPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Takes the source for the copy path without reading any state from it.
        @PublishedApi
        internal constructor(x: RemoveAutoTerminationPolicyResponse) : this()

        @PublishedApi
        internal fun build(): RemoveAutoTerminationPolicyResponse = RemoveAutoTerminationPolicyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
