/*
 * Immutable result of a cluster modification that returns the optional extendedSupport flag and
 * stepConcurrencyLevel. Like the other model types, it is constructed only through its Builder,
 * which build hands to the private constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyClusterResponse private constructor(builder: Builder) {
    public val extendedSupport: Boolean? = builder.extendedSupport
    public val stepConcurrencyLevel: Int? = builder.stepConcurrencyLevel

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyClusterResponse(")
        append("extendedSupport=$extendedSupport,")
        append("stepConcurrencyLevel=$stepConcurrencyLevel")
        append(")")
    }

    /**
     * Starts from the Boolean's hash and then adds the Int directly. With extendedSupport null and
     * a level of 4, the result is 31 * 0 + 4 = 4.
     */
    override fun hashCode(): Int {
        var result = extendedSupport?.hashCode() ?: 0
        result = 31 * result + (stepConcurrencyLevel ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison runs before the field checks, so an object of any other type
        // is never equal, even when its values match.
        if (other == null || this::class != other::class) return false

        other as ModifyClusterResponse

        if (extendedSupport != other.extendedSupport) return false
        if (stepConcurrencyLevel != other.stepConcurrencyLevel) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var extendedSupport: Boolean? = null
        public var stepConcurrencyLevel: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyClusterResponse) : this() {
            this.extendedSupport = x.extendedSupport
            this.stepConcurrencyLevel = x.stepConcurrencyLevel
        }

        @PublishedApi
        internal fun build(): ModifyClusterResponse = ModifyClusterResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
