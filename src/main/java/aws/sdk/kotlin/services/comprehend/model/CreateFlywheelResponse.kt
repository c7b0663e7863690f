/*
 * Immutable result holding two nullable fields, activeModelArn and flywheelArn. It is built
 * through the nested Builder, either by the companion invoke or by copy from an existing instance.
 * equals, hashCode and toString all use both fields in declared order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateFlywheelResponse private constructor(builder: Builder) {
    public val activeModelArn: String? = builder.activeModelArn
    public val flywheelArn: String? = builder.flywheelArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateFlywheelResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFlywheelResponse(")
        append("activeModelArn=$activeModelArn,")
        append("flywheelArn=$flywheelArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = activeModelArn?.hashCode() ?: 0
        // With hashes a and b, the result is 31·a + b, where null counts as 0. For example, if
        // both are null the result is 0, and if only flywheelArn is set it is b.
        result = 31 * result + (flywheelArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFlywheelResponse

        if (activeModelArn != other.activeModelArn) return false
        // Both fields must match; an instance with only activeModelArn equal still compares
        // unequal.
        if (flywheelArn != other.flywheelArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateFlywheelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activeModelArn: String? = null
        public var flywheelArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateFlywheelResponse) : this() {
            this.activeModelArn = x.activeModelArn
            // Seeds the builder with both current values so copy changes only what its block
            // assigns.
            this.flywheelArn = x.flywheelArn
        }

        @PublishedApi
        internal fun build(): CreateFlywheelResponse = CreateFlywheelResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
