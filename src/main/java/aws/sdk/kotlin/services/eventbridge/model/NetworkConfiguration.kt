/*
 * Wraps an optional AwsVpcConfiguration in an immutable value created through a nested Builder.
 * The Builder accepts the nested value either directly through its property or through a block
 * that configures an AwsVpcConfiguration.Builder. build then hands the result to the private
 * constructor. copy seeds a Builder from this instance, so the block changes only what it assigns.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NetworkConfiguration private constructor(builder: Builder) {
    public val awsvpcConfiguration: AwsVpcConfiguration? = builder.awsvpcConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NetworkConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NetworkConfiguration(")
        append("awsvpcConfiguration=$awsvpcConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = awsvpcConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkConfiguration

        if (awsvpcConfiguration != other.awsvpcConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): NetworkConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsvpcConfiguration: AwsVpcConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NetworkConfiguration) : this() {
            this.awsvpcConfiguration = x.awsvpcConfiguration
        }

        @PublishedApi
        internal fun build(): NetworkConfiguration = NetworkConfiguration(this)

        // Each call starts from an empty AwsVpcConfiguration.Builder and replaces any value
        // already held. Settings from an earlier call or from copy are therefore not merged in.
        public fun awsvpcConfiguration(block: AwsVpcConfiguration.Builder.() -> Unit) {
            this.awsvpcConfiguration = AwsVpcConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
