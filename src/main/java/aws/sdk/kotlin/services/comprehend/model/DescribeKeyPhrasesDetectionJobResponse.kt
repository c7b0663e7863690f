/*
 * Models a response that holds an optional KeyPhrasesDetectionJobProperties object and is created
 * through a Builder. Callers either assign the nested value directly or build it inline through
 * the same-named Builder function. build then fixes the chosen value in a read-only property.
 * Value semantics rely on the nested object's own equals and hashCode.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeKeyPhrasesDetectionJobResponse private constructor(builder: Builder) {
    public val keyPhrasesDetectionJobProperties: KeyPhrasesDetectionJobProperties? = builder.keyPhrasesDetectionJobProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeKeyPhrasesDetectionJobResponse = Builder().apply(block).build()
    }

    /**
     * Embeds the nested object's own toString, or null when unset, for example
     * DescribeKeyPhrasesDetectionJobResponse(keyPhrasesDetectionJobProperties=null).
     */
    override fun toString(): String = buildString {
        append("DescribeKeyPhrasesDetectionJobResponse(")
        append("keyPhrasesDetectionJobProperties=$keyPhrasesDetectionJobProperties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyPhrasesDetectionJobProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeKeyPhrasesDetectionJobResponse

        if (keyPhrasesDetectionJobProperties != other.keyPhrasesDetectionJobProperties) return false

        return true
    }

    /**
     * Leaves this instance unchanged. The new one shares the nested object unless block replaces
     * it.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeKeyPhrasesDetectionJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyPhrasesDetectionJobProperties: KeyPhrasesDetectionJobProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeKeyPhrasesDetectionJobResponse) : this() {
            this.keyPhrasesDetectionJobProperties = x.keyPhrasesDetectionJobProperties
        }

        @PublishedApi
        internal fun build(): DescribeKeyPhrasesDetectionJobResponse = DescribeKeyPhrasesDetectionJobResponse(this)

        // Creates the nested object from a fresh builder on each call, so calling this twice keeps
        // only the second result instead of merging both blocks.
        public fun keyPhrasesDetectionJobProperties(block: KeyPhrasesDetectionJobProperties.Builder.() -> Unit) {
            this.keyPhrasesDetectionJobProperties = KeyPhrasesDetectionJobProperties.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
