/*
 * Holds two optional settings, a Boolean switch and an instance ARN string, as an immutable value.
 * The values are set on a Builder inside invoke or copy and read once by the private constructor.
 * The Boolean is nullable, so it has three states: unset, true and false.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IdentityCenterConfiguration private constructor(builder: Builder) {
    /**
     * Null is distinct from false in equals, so a configuration with the switch unset does not
     * equal one with it turned off.
     */
    public val enableIdentityCenter: Boolean? = builder.enableIdentityCenter
    public val identityCenterInstanceArn: String? = builder.identityCenterInstanceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IdentityCenterConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdentityCenterConfiguration(")
        append("enableIdentityCenter=$enableIdentityCenter,")
        append("identityCenterInstanceArn=$identityCenterInstanceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the hashes as 31 * hash(enableIdentityCenter) +
        // hash(identityCenterInstanceArn), with null counted as 0; if both are null the result is
        // 0.
        var result = enableIdentityCenter?.hashCode() ?: 0
        result = 31 * result + (identityCenterInstanceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdentityCenterConfiguration

        if (enableIdentityCenter != other.enableIdentityCenter) return false
        if (identityCenterInstanceArn != other.identityCenterInstanceArn) return false

        return true
    }

    /**
     * Keeps both settings unless the block reassigns them, and returns a new object.
     */
    public fun copy(block: Builder.() -> Unit = {}): IdentityCenterConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enableIdentityCenter: Boolean? = null
        public var identityCenterInstanceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IdentityCenterConfiguration) : this() {
            // Copies the switch and the ARN together so that copy can change either one on its
            // own.
            this.enableIdentityCenter = x.enableIdentityCenter
            this.identityCenterInstanceArn = x.identityCenterInstanceArn
        }

        @PublishedApi
        internal fun build(): IdentityCenterConfiguration = IdentityCenterConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
