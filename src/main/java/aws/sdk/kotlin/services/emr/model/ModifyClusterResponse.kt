package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyClusterResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyClusterResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyClusterResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyClusterResponse) : this()

        @PublishedApi
        internal fun build(): ModifyClusterResponse = ModifyClusterResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
