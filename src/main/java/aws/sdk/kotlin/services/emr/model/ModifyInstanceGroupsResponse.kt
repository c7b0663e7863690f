/*
 * Carries no fields, so any two instances are equal, share one hash value and print as
 * ModifyInstanceGroupsResponse(). copy only yields another such instance.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyInstanceGroupsResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyInstanceGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyInstanceGroupsResponse(")
        append(")")
    }

    /**
     * Hashing the class keeps every instance's hash equal, which matches equals returning true for
     * any two instances of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyInstanceGroupsResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyInstanceGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Copying has nothing to transfer, so this constructor delegates to the empty one.
        @PublishedApi
        internal constructor(x: ModifyInstanceGroupsResponse) : this()

        @PublishedApi
        internal fun build(): ModifyInstanceGroupsResponse = ModifyInstanceGroupsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
